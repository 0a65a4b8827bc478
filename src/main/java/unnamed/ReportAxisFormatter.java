/*
 * Turns a chart's x value into the date of the matching report.
 */
package unnamed;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import org.yy.vip.report.api.bean.Report;

import java.util.List;

/**
 * Dates under a report chart. The reports come newest first and the chart draws them oldest on
 * the left, so x = i is the report at size - 1 - i.
 */
public class ReportAxisFormatter extends ValueFormatter {
    public List<Report> reports;

    public ReportAxisFormatter(List<Report> reports) {
        this.reports = reports;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        // With 7 reports, x 0 gives index 6 (the oldest) and x 6 gives index 0. x 2.9 is truncated
        // to 2, which gives index 4.
        int index = reports.size() - 1 - (int) value;
        // Values outside the data, such as axis padding, get an empty label.
        return index >= 0 && index < reports.size() ? reports.get(index).date : "";
    }
}
