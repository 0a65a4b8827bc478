/*
 * The replacement service's staff, salary and achievement endpoints (see ShopService). A person's
 * achievement is worked out from the trades they are credited with (Trade.ownerId = their userId).
 */
package service;

import org.yy.vip.report.api.bean.Report;
import org.yy.vip.staff.achievement.api.bean.Achievement;
import org.yy.vip.staff.achievement.api.bean.MonthAchievement;
import org.yy.vip.staff.api.bean.SalaryInfo;
import org.yy.vip.staff.api.bean.Staff;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class StaffEndpoints {

    public static void register(ShopService service) {
        Store store = service.store;
        service.open("user/staffLogin", call -> {
            Store.Account account = store.byPhone(String.valueOf(call.param("account")));
            if (account == null || !"staff".equals(account.role) || !account.shop.shopId.equals(call.param("shopId"))
                    || !account.password.equals(call.param("pwd"))) {
                throw new ShopService.Failure(400, "邀请码、账号或密码错误");
            }
            return UserEndpoints.login(store, account);
        });
        service.secured("user/staffList", call -> {
            List<Staff> list = new ArrayList<>();
            for (Store.Account account : call.shop().staff) {
                list.add(staff(account));
            }
            return list;
        });
        service.secured("user/createStaff", call -> {
            owner(call);
            String phone = call.param("account"), pwd = call.param("pwd"), name = call.param("nickName");
            if (empty(phone) || empty(pwd) || empty(name)) {
                throw new ShopService.Failure(400, "请填写姓名、手机号和密码");
            }
            if (store.byPhone(phone) != null) {
                throw new ShopService.Failure(400, "该手机号已被使用");
            }
            return staff(store.addAccount(call.shop(), phone, pwd, "staff", name));
        });
        service.secured("user/staffDetail", call -> staff(member(call)));
        service.secured("user/updateStaff", call -> {
            owner(call);
            Store.Account account = member(call);
            if (!empty(call.param("nickName"))) {
                account.nickName = call.param("nickName");
            }
            if (!empty(call.param("pwd"))) {
                account.password = call.param("pwd");
            }
            return null;
        });
        service.secured("user/deleteStaff", call -> {
            owner(call);
            Store.Account account = member(call);
            if (!"staff".equals(account.role)) {
                throw new ShopService.Failure(400, "店主账号不能删除");
            }
            synchronized (store) {
                store.accounts.remove(account);
                account.shop.staff.remove(account);
                store.tokens.values().removeIf(a -> a == account);
            }
            return null;
        });
        service.secured("user/salaryInfo", call -> member(call).salary);
        service.secured("user/modifySalary", call -> {
            owner(call);
            member(call).salary = call.body(SalaryInfo.class);
            return null;
        });
        service.secured("user/modifyV2", call -> {
            if (!empty(call.param("nickName"))) {
                call.account.nickName = call.param("nickName");
            }
            // issue 14: the owner's phone and password (UserInfoActivity)
            String phone = call.param("phone"), pwd = call.param("pwd");
            if (!empty(phone) || !empty(pwd)) {
                owner(call);
            }
            if (!empty(phone) && !phone.equals(call.account.phone)) {
                if (store.byPhone(phone) != null) {
                    throw new ShopService.Failure(400, "该手机号已被使用");
                }
                call.account.phone = phone;
            }
            if (!empty(pwd)) {
                call.account.password = pwd;
            }
            return call.account.user();
        });
        service.secured("achievement/month", call -> {
            call.ownShop(call.param("shopId"));
            List<MonthAchievement> list = new ArrayList<>();
            for (Store.Account account : call.shop().staff) {
                MonthAchievement row = ShopService.GSON.fromJson(ShopService.GSON.toJsonTree(
                        achievement(call.shop(), account.userId, call.param("date"))), MonthAchievement.class);
                row.nickName = account.nickName;
                list.add(row);
            }
            return list;
        });
        service.secured("achievement/monthOfUser", call -> achievement(call.shop(), member(call).userId, call.param("date")));
        service.secured("achievement/dayOfMonth", call -> {
            String userId = member(call).userId, month = String.valueOf(call.param("month"));
            Set<String> days = new TreeSet<>(Collections.reverseOrder());
            for (Store.Trade trade : trades(call.shop())) {
                if (userId.equals(trade.ownerId) && day(trade).startsWith(month)) {
                    days.add(day(trade));
                }
            }
            List<Achievement> list = new ArrayList<>();
            for (String day : days) {
                list.add(achievement(call.shop(), userId, day));
            }
            return list;
        });
        service.secured("achievement/records", call -> {
            String userId = member(call).userId;
            return RecordEndpoints.page(call.shop(), t -> userId.equals(t.ownerId), call.intParam("page", 0), Store.PAGE_SIZE);
        });
    }

    /**
     * One person's figures over the trades they own whose local date starts with period ("yyyy-MM"
     * or "yyyy-MM-dd"); the money is counted as the reports count it (README: "How achievements are
     * derived").
     */
    static Achievement achievement(Store.ShopData shop, String userId, String period) {
        Achievement achievement = new Achievement();
        achievement.userId = userId;
        achievement.date = period;
        Report money = new Report();
        for (Store.Trade trade : trades(shop)) {
            if (userId.equals(trade.ownerId) && day(trade).startsWith(String.valueOf(period))) {
                ReportEndpoints.add(money, trade);
                achievement.percentage += trade.percentage;
                achievement.new_vip_count += trade.type == 0 || trade.type == 5 ? 1 : 0;
                achievement.charge_count += trade.type == 0 || trade.type == 1 || trade.type == 4 || trade.type == 5 ? 1 : 0;
            }
        }
        achievement.income_vip = money.income_vip;
        achievement.consume_money = money.income_guest + money.consume_vip;
        achievement.consume_card = money.consume_card;
        return achievement;
    }

    static List<Store.Trade> trades(Store.ShopData shop) {
        synchronized (shop.trades) {
            return new ArrayList<>(shop.trades);
        }
    }

    /** The trade's day in local time, "yyyy-MM-dd". */
    static String day(Store.Trade trade) {
        return new SimpleDateFormat("yyyy-MM-dd").format(Store.parse(trade.create_time));
    }

    /** The account of the shop named by userId; a staff account may only name itself. */
    static Store.Account member(ShopService.Call call) {
        for (Store.Account account : call.shop().staff) {
            if (account.userId.equals(call.param("userId"))) {
                if ("staff".equals(call.account.role) && account != call.account) {
                    throw new ShopService.Failure(403, "无权查看其他员工");
                }
                return account;
            }
        }
        throw new ShopService.Failure(404, "员工不存在");
    }

    static void owner(ShopService.Call call) {
        if ("staff".equals(call.account.role)) {
            throw new ShopService.Failure(403, "只有店主可以操作");
        }
    }

    static Staff staff(Store.Account account) {
        Staff staff = new Staff();
        staff.userId = account.userId;
        staff.account = account.phone;
        staff.pwd = "staff".equals(account.role) ? account.password : null;
        staff.shopId = account.shop.shopId;
        staff.role = account.role;
        staff.nickName = account.nickName;
        return staff;
    }

    static boolean empty(String text) {
        return text == null || text.isEmpty();
    }
}
