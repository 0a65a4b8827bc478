/*
 * Turns a DatePicker choice into the member's birthday text on ModifyVipActivity, both storing it
 * in activity.birthday and showing it.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import org.yy.vip.vip.ModifyVipActivity;

/**
 * The picked birthday as "y/M/d" (month from 1), kept and shown by the edit screen.
 */
public class ModifyVipDateListener implements DatePickerDialog.OnDateSetListener {
    public final ModifyVipActivity activity;

    public ModifyVipDateListener(ModifyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months start at 0, hence the +1. There is no zero padding, so month 0 and day
        // 7 give y/1/7.
        activity.birthday = year + "/" + (month + 1) + "/" + dayOfMonth;
        activity.binding.birthdayText.setText(activity.birthday);
    }
}
