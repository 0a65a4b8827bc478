/*
 * The replacement service's purchase endpoints (see ShopService): the packages on sale, orders and
 * their payment check. WeChat Pay is not rebuilt: an order stays unpaid unless a test marks it paid
 * (Store.markPaid).
 */
package service;

import org.yy.vip.base.api.bean.ID;
import org.yy.vip.buy.api.bean.BuyResult;
import org.yy.vip.buy.api.bean.Goods;
import org.yy.vip.buy.api.bean.Order;
import org.yy.vip.buy.api.bean.ShopStatus;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import unnamed.WeChatHelper;

public class BuyEndpoints {

    /** Goods.code of SMS packages (value = SMS); membership packages are VIP (value = days). */
    public static final String SMS = "sms", VIP = "vip";

    public static final List<Goods> MEMBERSHIP = Arrays.asList(
            goods("vip_month", "月度会员", VIP, 30, "30"),
            goods("vip_year", "年度会员", VIP, 365, "298"));
    public static final List<Goods> SMS_PACKAGES = Arrays.asList(
            goods("sms_500", "500条短信", SMS, 500, "30"),
            goods("sms_2000", "2000条短信", SMS, 2000, "100"));

    static Goods goods(String id, String name, String code, int value, String price) {
        Goods goods = new Goods();
        goods._id = id;
        goods.name = name;
        goods.code = code;
        goods.value = value;
        goods.price = price;
        return goods;
    }

    public static void register(ShopService service) {
        service.secured("goods/list", call -> MEMBERSHIP);
        service.secured("goods/sms", call -> SMS_PACKAGES);
        service.secured("pay/order", call -> {
            String goodsId = call.body(ID.class).id;
            Store.PayOrder order = new Store.PayOrder();
            for (List<Goods> list : Arrays.asList(MEMBERSHIP, SMS_PACKAGES)) {
                for (Goods goods : list) {
                    if (goods._id.equals(goodsId)) {
                        order.goods = goods;
                    }
                }
            }
            if (order.goods == null) {
                throw new ShopService.Failure(400, "没有这个套餐");
            }
            order.orderId = service.store.newId();
            order.account = call.account;
            order.create_time = Store.format(new Date());
            synchronized (service.store) {
                call.shop().orders.add(order);
            }
            Order answer = new Order();
            answer.orderId = order.orderId;
            answer.appId = WeChatHelper.APP_ID;
            answer.partnerId = "vip-shop";
            // WeChat Pay issues prepay ids from its unified-order call; here the prepay id is only
            // "wx" plus the order id.
            answer.prepayId = "wx" + order.orderId;
            answer.nonceStr = UUID.randomUUID().toString().replace("-", "");
            answer.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
            answer.packageValue = "Sign=WXPay";
            // WeChat Pay signs with MD5 or HMAC-SHA256 over the sorted fields and the merchant
            // key; this is only the hex hashCode of three fields.
            answer.sign = Integer.toHexString((answer.prepayId + answer.nonceStr + answer.timeStamp).hashCode());
            return answer;
        });
        service.secured("pay/check", call -> {
            String orderId = call.body(ID.class).id;
            synchronized (service.store) {
                for (Store.PayOrder order : call.shop().orders) {
                    if (order.orderId.equals(orderId)) {
                        BuyResult result = new BuyResult();
                        result.pay_status = order.paid;
                        if (order.paid) {
                            result.user = order.account.user();
                            result.shop = status(call.shop());
                        }
                        return result;
                    }
                }
            }
            throw new ShopService.Failure(404, "没有这个订单");
        });
    }

    /** The shop's notification switches and SMS left. */
    public static ShopStatus status(Store.ShopData shop) {
        ShopStatus status = new ShopStatus();
        status.notify_wechat = shop.notifyWechat;
        status.notify_sms = shop.notifySms;
        status.sms_remain = shop.smsRemain;
        return status;
    }
}
