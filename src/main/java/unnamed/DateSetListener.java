package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public class DateSetListener implements DatePickerDialog.OnDateSetListener {

    public final DatePickerFragment.DatePickerHost owner;

    public DateSetListener(DatePickerFragment.DatePickerHost owner) {
        this.owner = owner;
    }

    @Override
    public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
        // DatePicker months are zero-based
        String date = String.format("%d-%d-%d", Integer.valueOf(year), Integer.valueOf(month + 1), Integer.valueOf(dayOfMonth));
        // The date is formatted in the default locale without zero padding, so month index 0 and
        // day 9 appear as 1 and 9. The text is stored on the item and shown in the value view.
        DatePickerFragment.DatePickerHost host = this.owner;
        host.item.content = date;
        DatePickerFragment.DatePickerHost.getBinding(host).valueText.setText(date);
    }
}
