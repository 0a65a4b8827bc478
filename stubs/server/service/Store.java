/*
 * The replacement service's data (see ShopService): accounts, their tokens and each shop's data,
 * in memory.
 */
package service;

import org.yy.vip.buy.api.bean.Goods;
import org.yy.vip.card.api.bean.PreCard;
import org.yy.vip.config.api.bean.CustomConfig;
import org.yy.vip.config.api.bean.Shop;
import org.yy.vip.notify.api.bean.SmsRecord;
import org.yy.vip.notification.api.bean.NotificationInfo;
import org.yy.vip.notify.api.bean.SmsTmp;
import org.yy.vip.record.api.bean.Record;
import org.yy.vip.service.api.bean.Category;
import org.yy.vip.staff.api.bean.SalaryInfo;
import org.yy.vip.user.api.bean.User;
import org.yy.vip.vip.api.bean.VipDetail;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class Store {

    /** How long a new account may be used before the shop buys a membership. */
    public static final long TRIAL_DAYS = 7;

    public static class Account {
        public String userId, phone, password, role, nickName, avatar;
        public ShopData shop;
        public boolean forever;
        public String expire_time;

        public User user() {
            User user = new User();
            user.userId = userId;
            user.phone = phone;
            user.nickName = nickName;
            user.avatar = avatar;
            user.role = role;
            user.shopId = shop.shopId;
            // A staff account has no membership of its own: the shop owner's (the shop's first account) holds.
            Account holder = "staff".equals(role) ? shop.staff.get(0) : this;
            user.forever = holder.forever;
            user.expire_time = holder.expire_time;
            user.expire = !holder.forever && parse(holder.expire_time).getTime() < System.currentTimeMillis();
            return user;
        }

        /** The pay settings (user/salaryInfo, user/modifySalary). */
        public SalaryInfo salary = new SalaryInfo();
    }

    public static class ShopData {
        public String shopId;
        public Shop basic = new Shop();
        public CustomConfig custom = new CustomConfig();
        public int smsRemain;
        public final List<Account> staff = new ArrayList<>();
        /** The service categories, each with its services (Category.items). */
        public final List<Category> categories = new ArrayList<>();
        public final List<PreCard> preCards = new ArrayList<>();
        /** The members, with their cards. */
        public final List<VipDetail> vips = new ArrayList<>();
        /** Every trade, oldest first: what the records, reports and achievements are worked out from. */
        public final List<Trade> trades = new ArrayList<>();
        /** The service's notices to the shop (notification), and the date of the newest one it has fetched. */
        public final List<NotificationInfo> notices = new ArrayList<>();
        public String readTime = "";
        /** Whether the members are told of their trades by WeChat and by SMS. */
        public boolean notifyWechat = true, notifySms;
        /** The SMS sent, oldest first (status 0 sending, 1 sent, 2 failed; type 0 consume, 1 recharge, 2 bulk). */
        public final List<SmsRecord> smsRecords = new ArrayList<>();
        /** The purchase orders (SMS and membership), oldest first. */
        public final List<PayOrder> orders = new ArrayList<>();
        /** The shop's SMS templates (sms/manualTmpList). (issue 12) */
        public final List<SmsTmp> smsTemplates = VipListEndpoints.templates();
    }

    /** One purchase: the package, who ordered it, and whether it is paid. */
    public static class PayOrder {
        public String orderId, create_time;
        public Goods goods;
        public Account account;
        public boolean paid;
    }

    /**
     * One trade as the service keeps it: the Record the app reads (so a Trade is sent as a Record),
     * plus what the reports group by.
     */
    public static class Trade extends Record {
        public String shopId;
        /** The account that entered the trade (Record.operator holds its name). */
        public String operatorId;
        /** The account credited with the trade (Record.owner holds its name). */
        public String ownerId;
        /** The services traded. */
        public List<TradeItem> items = new ArrayList<>();
    }

    public static class TradeItem {
        public String itemId, name;
        public int count;
        /** Money paid for the service, and what was taken from count cards for it. */
        public float value, cardCount;
    }

    /** Rows in one page of any list the service pages. */
    public static final int PAGE_SIZE = 20;

    /** Page `page` (from 0) of a list, `size` rows a page; empty past its end. */
    public static <T> List<T> page(List<T> list, int page, int size) {
        int from = Math.min(page * size, list.size());
        return new ArrayList<>(list.subList(from, Math.min(from + size, list.size())));
    }

    public final List<Account> accounts = new ArrayList<>();
    public final Map<String, Account> tokens = new HashMap<>();
    private int nextId = 1;

    public synchronized String newId() {
        return String.format("%024x", nextId++);
    }

    public static String format(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    public static Date parse(String text) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(text);
        } catch (java.text.ParseException e) {
            throw new ShopService.Failure(400, "bad date: " + text);
        }
    }

    /** A new shop with its owner, whose trial ends TRIAL_DAYS from now. */
    public synchronized Account addOwner(String phone, String password, String shopName) {
        ShopData shop = new ShopData();
        shop.shopId = newId();
        shop.basic.name = shopName;
        Account owner = addAccount(shop, phone, password, "boss", shopName);
        owner.expire_time = format(new Date(System.currentTimeMillis() + TRIAL_DAYS * 24 * 3600 * 1000));
        return owner;
    }

    public synchronized Account addAccount(ShopData shop, String phone, String password, String role, String nickName) {
        Account account = new Account();
        account.userId = newId();
        account.phone = phone;
        account.password = password;
        account.role = role;
        account.nickName = nickName;
        account.shop = shop;
        accounts.add(account);
        shop.staff.add(account);
        return account;
    }

    public synchronized Account byPhone(String phone) {
        for (Account account : accounts) {
            if (account.phone.equals(phone)) {
                return account;
            }
        }
        return null;
    }

    public synchronized String newToken(Account account) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, account);
        return token;
    }

    public synchronized Account byToken(String token) {
        return tokens.get(token);
    }

    /**
     * Marks an order paid and gives what its package names: an SMS package its count to the shop's
     * SMS left, a membership package its days to the account's expiry. Only tests call this; no
     * start, setting or date pays an order.
     */
    public synchronized void markPaid(String orderId) {
        for (Account account : accounts) {
            for (PayOrder order : account.shop.orders) {
                if (order.orderId.equals(orderId) && !order.paid) {
                    order.paid = true;
                    if (BuyEndpoints.SMS.equals(order.goods.code)) {
                        order.account.shop.smsRemain += order.goods.value;
                    } else {
                        long from = Math.max(System.currentTimeMillis(), parse(order.account.expire_time).getTime());
                        order.account.expire_time = format(new Date(from + order.goods.value * 24L * 3600 * 1000));
                    }
                    return;
                }
            }
        }
        throw new IllegalArgumentException("no unpaid order " + orderId);
    }
    /** The captcha of each user/pre session (its cookie), and the SMS code last sent to each phone. */
    public final Map<String, String> captchas = new ConcurrentHashMap<>();
    public final Map<String, String> codes = new ConcurrentHashMap<>();

    /** issue 14: the WeChat sign-in codes WeChat would vouch for, each with its account's phone (user/wxlogin). */
    public final Map<String, String> wxCodes = new ConcurrentHashMap<>();
    /** issue 14: the app's latest published version (api/version); at first the version this app is. */
    public org.yy.vip.update.api.bean.Version latest = new org.yy.vip.update.api.bean.Version();
    {
        latest.version = 34;
        latest.description = "";
    }
}
