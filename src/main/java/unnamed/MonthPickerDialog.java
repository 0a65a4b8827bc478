/*
 * Builds twelve month labels, newest first, and shows them in a SelectDialog; the label that is
 * tapped goes to the callback.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Offers this month and the eleven before it; the chosen one goes to the callback as "yyyy-MM".
 */
public class MonthPickerDialog {
    public final Activity activity;
    public final ValueCallback<String> callback;

    public MonthPickerDialog(Activity activity, ValueCallback<String> callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void show() {
        List<String> months = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // Pinning the day to the 1st makes each step exactly one calendar month back. Starting
        // from month 02, the labels run 02, 01, then 12 of the year before.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 12; i++) {
            months.add(DateUtils.format(calendar.getTime(), "yyyy-MM"));
            calendar.add(Calendar.MONTH, -1);
        }
        new SelectDialog<List<String>>(activity, months).show((position, data) -> callback.onResult(data.get(position)), months);
    }
}
