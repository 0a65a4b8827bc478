package unnamed;

import org.yy.vip.staff.salary.SalaryActivity;

public class MonthChangeListener implements Callback2<String> {
    public final SalaryActivity activity;

    public MonthChangeListener(SalaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMonthChanged(String data) {
        // The month string is passed on unchanged, in whatever form the value row holds.
        Logger.debug("change month=" + data);
        SalaryActivity.getPresenter(activity).setMonth(data);
    }
}
