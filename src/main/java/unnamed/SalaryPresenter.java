/*
 * Calls must come in order: load fetches the settings and, only on success, the month's
 * achievement. The setters read info, so they need a successful load first. Every month change and
 * every settings save shows the loading dialog and clears it when the request ends. calculate runs
 * after each new value but draws nothing until both info and achievement are present.
 */
package unnamed;

import org.yy.vip.base.api.ApiRetrofit;
import org.yy.vip.base.api.BaseRepository;
import org.yy.vip.base.api.BaseSubscriber;
import org.yy.vip.staff.achievement.api.AchievementApi;
import org.yy.vip.staff.achievement.api.bean.Achievement;
import org.yy.vip.staff.api.StaffApi;
import org.yy.vip.staff.api.bean.SalaryBody;
import org.yy.vip.staff.api.bean.SalaryInfo;
import org.yy.vip.vip.api.bean.UserIdBody;

import java.util.Date;

/**
 * Loads one person's pay settings and a month's achievement (this month at first), saves changed
 * settings, and works out the pay: way 1 = base + commission; way 2 = base + recharges × recharge %
 * + consumption × consume %.
 */
public class SalaryPresenter extends BaseRepository {

    public final String userId;
    public final SalaryView view;
    /**
     * Starts as the current month in yyyy-MM form, which is the form given to the achievement API.
     */
    public String month = DateUtils.format(new Date(), "yyyy-MM");
    public SalaryInfo info;
    public Achievement achievement;
    public StaffApi staffApi = ApiRetrofit.getInstance().getApi(StaffApi.class);
    public AchievementApi achievementApi = ApiRetrofit.getInstance().getApi(AchievementApi.class);

    public SalaryPresenter(String userId, SalaryView view) {
        this.userId = userId;
        this.view = view;
    }

    public void load() {
        UserIdBody body = new UserIdBody();
        body.userId = userId;
        addSubscription(staffApi.salaryInfo(body), BaseSubscriber.forward(new ResultCallback<SalaryInfo>() {
            @Override
            public void onSuccess(SalaryInfo result) {
                info = result;
                view.showSalaryInfo(info);
                // Chained so the achievement load starts only once the settings exist; as the
                // first load, it settles the page.
                loadAchievement(false);
            }

            @Override
            public void onError(String message) {
                view.showError();
            }
        }));
    }

    /** Loads the month's achievement; a first load settles the page, a later one the loading dialog. */
    public void loadAchievement(final boolean later) {
        addSubscription(achievementApi.monthOfUser(userId, month), BaseSubscriber.forward(new ResultCallback<Achievement>() {
            @Override
            public void onSuccess(Achievement result) {
                achievement = result;
                view.showAchievement(achievement);
                calculate();
                if (later) {
                    view.setLoading(false);
                } else {
                    view.showContent();
                }
            }

            @Override
            public void onError(String message) {
                // A failed month change keeps the page and shows the message; a failed first load
                // shows the error page.
                if (later) {
                    view.setLoading(false);
                    ResourceUtils.showToast(message);
                } else {
                    view.showError();
                }
            }
        }));
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        // The month is kept before the request, so a failed load leaves the new month selected
        // while the old achievement stays shown.
        this.month = month;
        view.setLoading(true);
        loadAchievement(true);
    }

    /** The base pay entered. */
    public void setBaseSalary(String text) {
        // The other two values come from info, so each save changes only one setting.
        save(Double.parseDouble(text), info.rechargeSalary, info.consumeSalary);
    }

    /** The recharge percentage entered. */
    public void setRechargeSalary(String text) {
        // Percentages are whole numbers, so 5.9 becomes 5.
        save(info.baseSalary, (int) Double.parseDouble(text), info.consumeSalary);
    }

    /** The consume percentage entered. */
    public void setConsumeSalary(String text) {
        save(info.baseSalary, info.rechargeSalary, (int) Double.parseDouble(text));
    }

    public void save(double base, int recharge, int consume) {
        final SalaryBody body = new SalaryBody();
        body.userId = userId;
        body.baseSalary = base;
        body.rechargeSalary = recharge;
        body.consumeSalary = consume;
        view.setLoading(true);
        addSubscription(staffApi.modifySalary(body), BaseSubscriber.forward(new ResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                // info is updated from the body sent, and only after the server accepts, so a
                // failed save leaves the shown settings unchanged.
                info.baseSalary = body.baseSalary;
                info.rechargeSalary = body.rechargeSalary;
                info.consumeSalary = body.consumeSalary;
                view.showSalaryInfo(info);
                calculate();
                view.setLoading(false);
            }

            @Override
            public void onError(String message) {
                view.setLoading(false);
                ResourceUtils.showToast(message);
            }
        }));
    }

    public void calculate() {
        if (info == null || achievement == null) {
            return;
        }
        // Way 1: a base of 3000 plus a commission of 420 shows 3420.
        view.showAmount(info.baseSalary + achievement.percentage);
        // For example, 10000 of member recharges at 5 gives 500 and 8000 of consumption at 2 gives
        // 160; with a base of 3000, the total is 3660.
        double recharge = achievement.income_vip * info.rechargeSalary / 100.0;
        double consume = achievement.consume_money * info.consumeSalary / 100.0;
        view.showBaseSalaries(recharge, consume, info.baseSalary + recharge + consume);
    }
}
