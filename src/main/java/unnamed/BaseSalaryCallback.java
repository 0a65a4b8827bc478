/*
 * A ValueCallback that hands the entered base salary string to SalaryActivity's presenter.
 */
package unnamed;

import org.yy.vip.staff.salary.SalaryActivity;

/**
 * Passes the result on to the presenter of {@link SalaryActivity}.
 *
 */
public class BaseSalaryCallback implements ValueCallback<String> {

    public final SalaryActivity activity;

    public BaseSalaryCallback(SalaryActivity activity) {
        this.activity = activity;
    }

    /**
     * Forwards the result to the activity's presenter; the callback keeps the activity referenced
     * while it lives.
     */
    @Override
    public void onResult(String s) {
        // No check for empty or non-numeric text is done here; setBaseSalary gets the string as it
        // was entered.
        activity.presenter.setBaseSalary(s);
    }
}
