/*
 * The replacement service's endpoints for service items, their categories and the service reports
 * (see ShopService). Categories are kept per shop, each with its items; the reports are worked out
 * from the shop's trades, each trade naming the services it sold.
 */
package service;

import org.yy.vip.service.api.bean.Category;
import org.yy.vip.service.api.bean.ServiceBody;
import org.yy.vip.service.api.bean.ServiceItem;
import org.yy.vip.service.report.api.ItemReport;
import org.yy.vip.service.report.api.ItemReportMonth;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ServiceEndpoints {

    public static void register(ShopService service) {
        Store store = service.store;
        service.secured("category/list", call -> {
            call.ownShop(call.param("shopId"));
            return call.shop().categories;
        });
        service.secured("category/create", call -> {
            Category category = call.body(Category.class);
            category._id = store.newId();
            category.shopId = call.shop().shopId;
            category.items = new ArrayList<>();
            call.shop().categories.add(category);
            return category;
        });
        service.secured("category/update", call -> {
            category(call.shop(), call.param("_id")).name = call.param("name");
            return null;
        });
        service.secured("category/delete", call -> {
            call.shop().categories.remove(category(call.shop(), call.param("_id")));
            return null;
        });
        service.secured("item/create", call -> {
            ServiceBody body = call.body(ServiceBody.class);
            Category category = category(call.shop(), body.categoryId);
            ServiceItem item = new ServiceItem();
            item._id = store.newId();
            fill(call.shop(), item, body, category);
            return item;
        });
        service.secured("item/update", call -> {
            ServiceBody body = call.body(ServiceBody.class);
            ServiceItem item = item(call.shop(), body._id);
            // Without a category the item stays where it is.
            fill(call.shop(), item, body, category(call.shop(), body.categoryId == null ? item.categoryId : body.categoryId));
            return null;
        });
        service.secured("item/delete", call -> {
            ServiceItem item = item(call.shop(), call.param("_id"));
            category(call.shop(), item.categoryId).items.remove(item);
            return null;
        });
        service.secured("itemReport/month", call -> {
            call.ownShop(call.param("shopId"));
            Map<String, ItemReportMonth> rows = new LinkedHashMap<>();
            for (Store.Trade trade : trades(call.shop(), call.param("date"))) {
                for (Store.TradeItem sold : trade.items) {
                    ItemReportMonth row = rows.get(sold.itemId);
                    if (row == null) {
                        row = new ItemReportMonth();
                        row.shopId = trade.shopId;
                        row.itemId = sold.itemId;
                        row.name = sold.name;
                        row.date = call.param("date");
                        rows.put(sold.itemId, row);
                    }
                    row.value += sold.value;
                    row.count += sold.count;
                    row.cardCount += sold.cardCount;
                }
            }
            List<ItemReportMonth> list = new ArrayList<>(rows.values());
            list.sort((a, b) -> Float.compare(b.value, a.value));
            return list;
        });
        service.secured("itemReport/dayOfMonth", call -> {
            call.ownShop(call.param("shopId"));
            String itemId = call.param("itemId");
            // One row a day that sold the service, newest first.
            Map<String, ItemReport> days = new LinkedHashMap<>();
            for (Store.Trade trade : trades(call.shop(), call.param("month"))) {
                for (Store.TradeItem sold : trade.items) {
                    if (!sold.itemId.equals(itemId)) {
                        continue;
                    }
                    String day = new SimpleDateFormat("yyyy-MM-dd").format(Store.parse(trade.create_time));
                    ItemReport row = days.get(day);
                    if (row == null) {
                        row = new ItemReport();
                        row.shopId = trade.shopId;
                        row.itemId = itemId;
                        row.name = sold.name;
                        row.date = day;
                        days.put(day, row);
                    }
                    row.value += sold.value;
                    row.count += sold.count;
                    row.cardCount += sold.cardCount;
                }
            }
            List<ItemReport> list = new ArrayList<>(days.values());
            list.sort((a, b) -> b.date.compareTo(a.date));
            return list;
        });
    }

    static Category category(Store.ShopData shop, String id) {
        if (id == null) {
            throw new ShopService.Failure(400, "请选择所属类别");
        }
        for (Category category : shop.categories) {
            if (category._id.equals(id)) {
                return category;
            }
        }
        throw new ShopService.Failure(400, "类别不存在");
    }

    static ServiceItem item(Store.ShopData shop, String id) {
        for (Category category : shop.categories) {
            for (ServiceItem item : category.items) {
                if (item._id.equals(id)) {
                    return item;
                }
            }
        }
        throw new ShopService.Failure(400, "服务项不存在");
    }

    /** Writes the body into the item and puts it into the category (moving it out of its old one). */
    static void fill(Store.ShopData shop, ServiceItem item, ServiceBody body, Category category) {
        item.name = body.name;
        item.value = body.value;
        item.percentage = body.percentage;
        item.description = body.description;
        if (!category._id.equals(item.categoryId)) {
            if (item.categoryId != null) {
                category(shop, item.categoryId).items.remove(item);
            }
            item.categoryId = category._id;
            category.items.add(item);
        }
    }

    /** The shop's trades of the given month ("yyyy-MM", local time). */
    static List<Store.Trade> trades(Store.ShopData shop, String month) {
        List<Store.Trade> list = new ArrayList<>();
        for (Store.Trade trade : shop.trades) {
            if (new SimpleDateFormat("yyyy-MM").format(Store.parse(trade.create_time)).equals(month)) {
                list.add(trade);
            }
        }
        return list;
    }
}
