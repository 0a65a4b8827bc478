/*
 * Turns a chart x value back into an index into the report list and labels the axis with that
 * report's date string.
 */
package unnamed;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

import org.yy.vip.service.report.api.ItemReport;

/**
 * Labels the x axis of a day chart with the dates. The list runs newest first and the entries
 * oldest first, so x = i stands for the report at size - 1 - i.
 */
public class DateAxisFormatter extends ValueFormatter {
    public List<ItemReport> reports;

    public DateAxisFormatter(List<ItemReport> reports) {
        this.reports = reports;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        // Example: with 5 reports, x = 0 gives index 4 and x = 4 gives index 0; a fraction such as
        // 1.7 is cut toward zero, to 1.
        int index = reports.size() - 1 - (int) value;
        // An x outside the list, such as 5 with 5 reports or a negative one, gives an empty label.
        return index >= 0 && index < reports.size() ? reports.get(index).date : "";
    }
}
