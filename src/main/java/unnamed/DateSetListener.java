package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import org.yy.vip.vip.VipFragment;

public class DateSetListener implements DatePickerDialog.OnDateSetListener {

    public final VipFragment owner;

    public DateSetListener(VipFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
        // DatePicker months are zero-based
        String date = String.format("%d-%d-%d", year, month + 1, dayOfMonth);
        // The date is formatted in the default locale without zero padding, so month index 0 and
        // day 9 appear as 1 and 9. The text is shown in the filter's date view, which Save reads.
        owner.binding.tvDate.setText(date);
    }
}
