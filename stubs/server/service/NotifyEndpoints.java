/*
 * The replacement service's message push endpoints (see ShopService): the shop's notification
 * switches, its SMS purchases and the SMS it sent.
 */
package service;

import org.yy.vip.notify.api.bean.NotifyOpenBody;
import org.yy.vip.notify.api.bean.NotifyStatus;
import org.yy.vip.notify.api.bean.Order;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NotifyEndpoints {

    public static void register(ShopService service) {
        service.secured("notify/status", call -> {
            Store.ShopData shop = call.ownShop(call.param("shopId"));
            NotifyStatus status = new NotifyStatus();
            status.notify_wechat = shop.notifyWechat;
            status.notify_sms = shop.notifySms;
            status.sms_remain = shop.smsRemain;
            return status;
        });
        service.secured("notify/wechatNotify", call -> {
            NotifyOpenBody body = call.body(NotifyOpenBody.class);
            call.ownShop(body.shopId).notifyWechat = body.open;
            return null;
        });
        service.secured("notify/smsNotify", call -> {
            NotifyOpenBody body = call.body(NotifyOpenBody.class);
            call.ownShop(body.shopId).notifySms = body.open;
            return null;
        });
        service.secured("sms/orders", call -> {
            List<Order> orders = new ArrayList<>();
            synchronized (service.store) {
                for (Store.PayOrder paid : call.shop().orders) {
                    if (paid.paid && BuyEndpoints.SMS.equals(paid.goods.code)) {
                        Order order = new Order();
                        order.create_time = paid.create_time;
                        order.goods_id = paid.goods;
                        orders.add(order);
                    }
                }
            }
            return page(orders, call.intParam("page", 0));
        });
        service.secured("notify/smsRecords", call -> {
            Store.ShopData shop = call.ownShop(call.param("shopId"));
            synchronized (service.store) {
                return page(shop.smsRecords, call.intParam("page", 0));
            }
        });
    }

    /** One page of a list kept oldest first, newest first. */
    static <T> List<T> page(List<T> oldestFirst, int page) {
        List<T> newestFirst = new ArrayList<>(oldestFirst);
        Collections.reverse(newestFirst);
        return Store.page(newestFirst, page, Store.PAGE_SIZE);
    }
}
