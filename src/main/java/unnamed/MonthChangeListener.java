/*
 * Receives a month string from a callback, logs it and passes it to the salary activity's
 * presenter through setMonth.
 */
package unnamed;

import org.yy.vip.staff.salary.SalaryActivity;

public class MonthChangeListener implements ValueCallback<String> {
    public final SalaryActivity activity;

    public MonthChangeListener(SalaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String data) {
        Logger.d("change month=" + data);
        activity.presenter.setMonth(data);
    }
}
