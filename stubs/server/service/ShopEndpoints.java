/*
 * The replacement service's shop endpoints (see ShopService).
 */
package service;

import org.yy.vip.config.api.bean.Config;
import org.yy.vip.config.api.bean.SmsWarning;
import org.yy.vip.service.api.bean.Category;
import org.yy.vip.staff.api.bean.Staff;

import java.util.ArrayList;

public class ShopEndpoints {

    /** Fewer SMS than this left counts as running out. */
    public static final int SMS_WARNING = 20;

    public static void register(ShopService service) {
        service.secured("shop/config", call -> {
            Store.ShopData shop = call.ownShop(call.param("shopId"));
            Config config = new Config();
            config.basic = shop.basic;
            config.customConfig = shop.custom;
            config.sms = new SmsWarning();
            config.sms.smsRemain = shop.smsRemain;
            config.sms.smsNotEnough = shop.smsRemain < SMS_WARNING;
            // issue 9: notices newer than the newest one the shop has fetched are unread
            config.unread = (int) shop.notices.stream().filter(n -> n.date.compareTo(shop.readTime) > 0).count();
            config.read_time = shop.readTime;
            // issue 5: the shop's lists, as the pickers and the cashier read them
            config.categoryList = shop.categories;
            config.serviceItemList = new ArrayList<>();
            for (Category category : shop.categories) {
                config.serviceItemList.addAll(category.items);
            }
            config.staffList = new ArrayList<>();
            for (Store.Account account : shop.staff) {
                Staff staff = StaffEndpoints.staff(account);
                // The config reaches every account of the shop, so it carries no password.
                staff.pwd = null;
                config.staffList.add(staff);
            }
            config.cardList = shop.preCards;
            return config;
        });
    }
}
