/*
 * The replacement service's report endpoints (see ShopService): every report is worked out from the
 * shop's trades, members and cards, grouped by the local day or month of their create_time.
 */
package service;

import org.yy.vip.report.api.bean.Report;
import org.yy.vip.report.api.bean.Total;
import org.yy.vip.vip.api.bean.Card;
import org.yy.vip.vip.api.bean.VipDetail;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;

public class ReportEndpoints {

    public static void register(ShopService service) {
        service.secured("report/today", call -> {
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            return report(reports(call.ownShop(call.param("shopId")), "yyyy-MM-dd"), today);
        });
        service.secured("report/history", call -> page(reports(call.ownShop(call.param("shopId")), "yyyy-MM-dd"), call.intParam("page", 0)));
        service.secured("report/month", call -> page(reports(call.ownShop(call.param("shopId")), "yyyy-MM"), call.intParam("page", 0)));
        service.secured("report/total", call -> {
            Store.ShopData shop = call.ownShop(call.param("shopId"));
            Total total = new Total();
            for (VipDetail vip : shop.vips) {
                total.vip++;
                total.vip_with_remain += vip.remain > 0 ? 1 : 0;
                total.money_of_vip += vip.remain;
                total.count_of_cards += vip.cards == null ? 0 : vip.cards.size();
            }
            total.vip_with_empty = total.vip - total.vip_with_remain;
            Report all = new Report();
            for (Store.Trade trade : shop.trades) {
                add(all, trade);
            }
            total.income = all.income_total;
            return total;
        });
    }

    /** The shop's reports by date (formatted with pattern), newest first. */
    static TreeMap<String, Report> reports(Store.ShopData shop, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        TreeMap<String, Report> reports = new TreeMap<>(Collections.reverseOrder());
        for (Store.Trade trade : shop.trades) {
            add(report(reports, format.format(Store.parse(trade.create_time))), trade);
        }
        for (VipDetail vip : shop.vips) {
            if (vip.create_time != null) {
                report(reports, format.format(Store.parse(vip.create_time))).new_vip_count++;
            }
        }
        return reports;
    }

    static Report report(TreeMap<String, Report> reports, String date) {
        Report report = reports.get(date);
        if (report == null) {
            report = new Report();
            report.date = date;
            reports.put(date, report);
        }
        return report;
    }

    static List<Report> page(TreeMap<String, Report> reports, int page) {
        return Store.page(new ArrayList<>(reports.values()), page, Store.PAGE_SIZE);
    }

    /**
     * Counts one trade by its Record.type (README: "How reports are derived"): money paid comes in
     * as consumption (3, 7), recharge (1, 4) or a new member's card (0, 5), and is split by payMethod;
     * 2 spends a balance and 6 uses count cards, which bring no money in.
     */
    static void add(Report report, Store.Trade trade) {
        float paid;
        switch (trade.type) {
            case 2:
                report.consume_vip += trade.consume;
                return;
            case 6:
                for (Card card : ShopService.GSON.fromJson(trade.cards, Card[].class)) {
                    report.consume_card += card.value;
                }
                return;
            case 3:
            case 7:
                paid = trade.consume;
                report.income_guest += paid;
                break;
            case 0:
            case 5:
                paid = trade.recharge;
                report.income_create_vip += paid;
                report.income_vip += paid;
                break;
            default:
                paid = trade.recharge;
                report.income_recharge += paid;
                report.income_vip += paid;
                break;
        }
        report.income_total += paid;
        String method = String.valueOf(trade.payMethod);
        if (method.contains("微信")) {
            report.income_from_wechat += paid;
        } else if (method.contains("支付宝")) {
            report.income_from_zhifubao += paid;
        } else if (method.contains("卡")) {
            report.income_from_card += paid;
        } else if (method.contains("现金")) {
            report.income_from_cash += paid;
        } else {
            report.income_from_other += paid;
        }
    }
}
