/*
 * Hands the dialog's raw text to the salary presenter, which parses it and truncates it to a whole
 * percentage before saving.
 */
package unnamed;

import org.yy.vip.staff.salary.SalaryActivity;

/**
 * Passes the entered recharge percentage on to the presenter of {@link SalaryActivity}.
 */
public class RechargeSalaryCallback implements ValueCallback<String> {

    public final SalaryActivity activity;

    public RechargeSalaryCallback(SalaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String s) {
        activity.presenter.setRechargeSalary(s);
    }
}
