/*
 * Holds the activity for as long as the callback lives and forwards the entered string without
 * parsing or checking it.
 */
package unnamed;

import org.yy.vip.staff.salary.SalaryActivity;

/**
 * Passes the entered consume percentage on to the presenter of {@link SalaryActivity}.
 */
public class ConsumeSalaryCallback implements ValueCallback<String> {

    public final SalaryActivity activity;

    public ConsumeSalaryCallback(SalaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String s) {
        activity.presenter.setConsumeSalary(s);
    }
}
