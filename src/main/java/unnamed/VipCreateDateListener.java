/*
 * Turns a DatePicker result into a "y/M/d" string without zero padding, stores it on the activity,
 * and then shows it in editBirthday. DatePicker months start at 0, so year 2020, month 0 and day 5
 * give "2020/1/5".
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import org.yy.vip.vip.VipCreateActivity;

/**
 * The picked birthday as "y/M/d" (month from 1), kept and shown by the new-member screen.
 */
public class VipCreateDateListener implements DatePickerDialog.OnDateSetListener {
    public final VipCreateActivity activity;

    public VipCreateDateListener(VipCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        activity.birthday = year + "/" + (month + 1) + "/" + dayOfMonth;
        activity.binding.editBirthday.setText(activity.birthday);
    }
}
