/*
 * The replacement service's record endpoints (see ShopService): the shop's trades by date and
 * page, a member's trades by page, one trade, and deleting one. A Trade is sent as the Record it is
 * (its cards as the text the app parses).
 */
package service;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public class RecordEndpoints {

    public static void register(ShopService service) {
        service.secured("record/shop", call -> {
            Store.ShopData shop = call.ownShop(call.param("shopId"));
            // A date ("y/M/d", the app's time zone) shows that day's records and the older ones.
            String date = call.param("date");
            String before = date == null || date.isEmpty() ? null : Store.format(dayAfter(date));
            return page(shop, t -> before == null || t.create_time.compareTo(before) < 0,
                    call.intParam("page", 0), Store.PAGE_SIZE);
        });
        service.secured("record/vip", call -> {
            String userId = call.param("userId");
            return page(call.shop(), t -> t.userId != null && t.userId.equals(userId),
                    call.intParam("page", 0), call.intParam("size", Store.PAGE_SIZE));
        });
        service.secured("record/detail", call -> find(call.shop(), call.param("id")));
        service.secured("record/delete", call -> {
            Store.ShopData shop = call.shop();
            synchronized (shop.trades) {
                shop.trades.remove(find(shop, call.param("id")));
            }
            return null;
        });
    }

    /** One page of the shop's trades that match, newest first. */
    static List<Store.Trade> page(Store.ShopData shop, Predicate<Store.Trade> match, int page, int size) {
        List<Store.Trade> found = new ArrayList<>();
        synchronized (shop.trades) {
            for (Store.Trade trade : shop.trades) {
                if (match.test(trade)) {
                    found.add(trade);
                }
            }
        }
        found.sort(Comparator.comparing((Store.Trade t) -> t.create_time).reversed());
        return Store.page(found, page, size);
    }

    static Store.Trade find(Store.ShopData shop, String id) {
        synchronized (shop.trades) {
            for (Store.Trade trade : shop.trades) {
                if (trade._id.equals(id)) {
                    return trade;
                }
            }
        }
        throw new ShopService.Failure(404, "记录不存在");
    }

    static java.util.Date dayAfter(String date) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat("y/M/d").parse(date));
        } catch (ParseException e) {
            throw new ShopService.Failure(400, "bad date: " + date);
        }
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTime();
    }
}
