/*
 * The replacement service's member endpoints (see ShopService): members kept per shop, with their
 * balance, cards and points; consuming and recharging change them and write the shop's trades.
 */
package service;

import org.yy.vip.service.api.bean.ServiceItem;
import org.yy.vip.vip.api.bean.Card;
import org.yy.vip.vip.api.bean.ConsumeBody;
import org.yy.vip.vip.api.bean.ConsumeResult;
import org.yy.vip.vip.api.bean.RechargeBody;
import org.yy.vip.vip.api.bean.SearchBody;
import org.yy.vip.vip.api.bean.Vip;
import org.yy.vip.vip.api.bean.VipBody;
import org.yy.vip.vip.api.bean.VipDetail;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class VipEndpoints {

    /** Record.type of each trade, as the record lists read it. */
    public static final int CREATE_REMAIN = 0, RECHARGE_REMAIN = 1, CONSUME_REMAIN = 2, CONSUME_GUEST = 3,
            RECHARGE_CARDS = 4, CREATE_CARDS = 5, CONSUME_CARD = 6, CONSUME_CASH = 7;

    public static void register(ShopService service) {
        Store store = service.store;
        service.secured("vip/search", call -> {
            SearchBody body = call.body(SearchBody.class);
            List<Vip> found = new ArrayList<>();
            synchronized (store) {
                List<VipDetail> vips = call.shop().vips;
                // Newest first.
                for (int i = vips.size() - 1; i >= 0; i--) {
                    VipDetail vip = vips.get(i);
                    if (body.keyword == null || vip.nickName.contains(body.keyword) || vip.phone.contains(body.keyword)) {
                        found.add(vip(vip));
                    }
                }
            }
            return Store.page(found, body.page, Store.PAGE_SIZE);
        });
        // An unknown member answers no data, which the detail screen reads as "no such member".
        service.secured("vip/detail", call -> {
            synchronized (store) {
                VipDetail vip = find(call.shop(), call.param("userId"));
                if (vip != null) {
                    vip.expire = expired(vip.expire_time);
                    for (Card card : vip.cards) {
                        card.expire = expired(card.expire_time);
                    }
                }
                return vip;
            }
        });
        service.secured("vip/create", call -> {
            VipBody body = call.body(VipBody.class);
            synchronized (store) {
                VipDetail vip = new VipDetail();
                vip.userId = store.newId();
                vip.cards = new ArrayList<>();
                // The detail screen reads every time of a member: the last consumption starts at the creation.
                vip.create_time = vip.consume_time = vip.recharge_time = Store.format(new Date());
                copy(body, vip);
                call.shop().vips.add(vip);
                recharge(store, call, vip, body, true);
                return vip(vip);
            }
        });
        service.secured("vip/modify", call -> {
            VipBody body = call.body(VipBody.class);
            synchronized (store) {
                copy(body, member(call));
                return null;
            }
        });
        service.secured("vip/delete", call -> {
            synchronized (store) {
                call.shop().vips.remove(member(call));
                return null;
            }
        });
        service.secured("vip/recharge", call -> {
            RechargeBody body = call.body(RechargeBody.class);
            synchronized (store) {
                recharge(store, call, member(call), body, false);
                return null;
            }
        });
        service.secured("vip/consume", call -> {
            ConsumeBody body = call.body(ConsumeBody.class);
            synchronized (store) {
                return consume(store, call, body.userId == null ? null : member(call), body);
            }
        });
    }

    static VipDetail find(Store.ShopData shop, String userId) {
        for (VipDetail vip : shop.vips) {
            if (vip.userId.equals(userId)) {
                return vip;
            }
        }
        return null;
    }

    static VipDetail member(ShopService.Call call) {
        VipDetail vip = find(call.shop(), call.param("userId"));
        if (vip == null) {
            throw new ShopService.Failure(404, "会员不存在");
        }
        return vip;
    }

    /** The fields a member's form sets. */
    static void copy(VipBody body, VipDetail vip) {
        vip.nickName = body.nickName;
        vip.phone = body.phone;
        vip.pwd = body.pwd;
        vip.birthday = body.birthday;
        vip.discount = body.discount;
        vip.points = body.points;
        vip.extral = body.extral;
    }

    static Vip vip(VipDetail detail) {
        Vip vip = new Vip();
        vip.phone = detail.phone;
        vip.pwd = detail.pwd;
        vip.userId = detail.userId;
        vip.nickName = detail.nickName;
        vip.remain = detail.remain;
        vip.birthday = detail.birthday;
        vip.expire_time = detail.expire_time;
        vip.expire = expired(detail.expire_time);
        vip.discount = detail.discount;
        vip.cards = detail.cards;
        return vip;
    }

    static boolean expired(String time) {
        return time != null && Store.parse(time).getTime() < System.currentTimeMillis();
    }

    static float round(double value) {
        return Math.round(value * 100) / 100f;
    }

    /**
     * A preset card bought: its cards join the member's (each with its own id), or else the price
     * and the gift join the balance; a validity of `time` days runs from now.
     */
    static void recharge(Store store, ShopService.Call call, VipDetail vip, RechargeBody body, boolean create) {
        Date now = new Date();
        String until = body.time > 0 ? Store.format(new Date(now.getTime() + body.time * 24L * 3600 * 1000)) : null;
        Store.Trade trade = trade(store, call, vip, body.ownerId, body.payMethod, body.extral, body.percentage);
        trade.recharge = body.recharge;
        if (body.cards != null && !body.cards.isEmpty()) {
            List<Card> bought = new ArrayList<>();
            for (Card card : body.cards) {
                Card own = new Card();
                own._id = store.newId();
                own.itemId = card.itemId;
                own.name = card.name;
                own.value = card.value;
                own.expire_time = until;
                bought.add(own);
            }
            vip.cards.addAll(bought);
            trade.type = create ? CREATE_CARDS : RECHARGE_CARDS;
            trade.cards = ShopService.GSON.toJson(bought);
            trade.itemName = body.usage;
        } else {
            vip.remain = round(vip.remain + body.recharge + body.give);
            if (until != null) {
                vip.expire_time = until;
            }
            trade.type = create ? CREATE_REMAIN : RECHARGE_REMAIN;
            trade.give = body.give;
        }
        vip.recharge_time = trade.create_time;
        trade.remain = vip.remain;
        call.shop().trades.add(trade);
    }

    /**
     * A guest pays what is asked. A member pays with one card (its count goes down), in cash, or
     * from the balance (refused when it falls short, unless the shop's config ignores the remain);
     * the member's discount applies to cash and balance when asked, and a member's password, if
     * set, must be given.
     */
    static ConsumeResult consume(Store store, ShopService.Call call, VipDetail vip, ConsumeBody body) {
        if (vip != null && vip.pwd != null && !vip.pwd.isEmpty() && !vip.pwd.equals(body.pwd)) {
            throw new ShopService.Failure(400, "会员密码错误");
        }
        ConsumeResult result = new ConsumeResult();
        Store.Trade trade = trade(store, call, vip, body.ownerId, body.payMethod, body.extral, body.percentage);
        float amount = body.consume;
        if (vip != null && body.discount && vip.discount > 0 && vip.discount < 100) {
            amount = round(amount * vip.discount / 100.0);
        }
        if (body.card != null) {
            Card card = null;
            for (Card own : vip.cards) {
                if (own._id.equals(body.card._id)) {
                    card = own;
                }
            }
            if (card == null) {
                throw new ShopService.Failure(400, "会员没有这张卡");
            }
            if (card.value < body.card.value) {
                throw new ShopService.Failure(400, "卡内次数不足");
            }
            card.value = round(card.value - body.card.value);
            Card used = new Card();
            used.name = card.name;
            used.value = body.card.value;
            trade.type = CONSUME_CARD;
            trade.payMethod = null; // paid with a card: no way of paying (any sent is a hidden row's)
            trade.cards = ShopService.GSON.toJson(List.of(used));
            trade.remain = card.value;
            trade.itemName = card.name;
            Store.TradeItem item = new Store.TradeItem();
            item.itemId = body.itemId != null ? body.itemId : card.itemId;
            item.name = card.name;
            item.count = (int) body.card.value;
            item.cardCount = body.card.value;
            trade.items.add(item);
            result.card = card;
            result.consume = body.card.value;
        } else {
            if (vip == null) {
                trade.type = CONSUME_GUEST;
            } else if (body.cash) {
                trade.type = CONSUME_CASH;
            } else {
                if (vip.remain < amount && !call.shop().custom.ignoreRemain) {
                    throw new ShopService.Failure(400, "余额不足");
                }
                vip.remain = round(vip.remain - amount);
                trade.type = CONSUME_REMAIN;
                trade.payMethod = null; // paid from the balance: no way of paying, as with a card
            }
            if (vip != null) {
                vip.total = round(vip.total + amount);
                trade.remain = vip.remain;
            }
            trade.consume = amount;
            List<String> names = new ArrayList<>();
            if (body.items != null) {
                for (ServiceItem service : body.items) {
                    Store.TradeItem item = new Store.TradeItem();
                    item.itemId = service._id;
                    item.name = service.name;
                    item.count = service.count;
                    item.value = service.value == null ? 0 : round(Float.parseFloat(service.value) * service.count);
                    trade.items.add(item);
                    names.add(service.name);
                }
            }
            trade.itemName = names.isEmpty() ? null : String.join("、", names);
            result.consume = amount;
        }
        if (vip != null) {
            vip.consume_time = trade.create_time;
            result.nickName = vip.nickName;
            result.remain = vip.remain;
        }
        result.itemName = trade.itemName;
        result.payMethod = trade.payMethod;
        call.shop().trades.add(trade);
        return result;
    }

    /** A new trade of the caller's shop, entered by the caller and credited to the owner named; kept once it succeeds. */
    static Store.Trade trade(Store store, ShopService.Call call, VipDetail vip, String ownerId, String payMethod,
                             String extral, float percentage) {
        Store.Trade trade = new Store.Trade();
        trade._id = store.newId();
        trade.shopId = call.shop().shopId;
        trade.create_time = Store.format(new Date());
        trade.operator = call.account.nickName;
        trade.operatorId = call.account.userId;
        trade.ownerId = ownerId;
        for (Store.Account account : call.shop().staff) {
            if (account.userId.equals(ownerId)) {
                trade.owner = account.nickName;
            }
        }
        trade.payMethod = payMethod;
        trade.extral = extral;
        trade.percentage = percentage;
        if (vip != null) {
            trade.userId = vip.userId;
            trade.nickName = vip.nickName;
        }
        return trade;
    }
}
