/*
 * The screen side of the salary page, called only by the presenter.
 */
package unnamed;

import org.yy.vip.staff.achievement.api.bean.Achievement;
import org.yy.vip.staff.api.bean.SalaryInfo;

/**
 * What SalaryPresenter shows: the settings, the month's achievement and the pay worked out both ways.
 */
public interface SalaryView {
    /**
     * Called once the first achievement load succeeds.
     */
    void showContent();

    /**
     * Called when the first settings load or the first achievement load fails; later failures show
     * a toast instead.
     */
    void showError();

    void showSalaryInfo(SalaryInfo info);

    void showAchievement(Achievement achievement);

    /** Way 1: base pay plus the month's commission. */
    void showAmount(double amount);

    /** Way 2: the recharge and consume shares, and base pay plus both. */
    void showBaseSalaries(double recharge, double consume, double total);

    /**
     * Wraps each month change and each settings save.
     */
    void setLoading(boolean isLoading);
}
