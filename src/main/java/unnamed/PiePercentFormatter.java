/*
 * Formats pie slice values to one decimal with grouped thousands, adding a percent sign only when
 * the attached chart shows percent values.
 */
package unnamed;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;

import java.text.DecimalFormat;

public class PiePercentFormatter extends ChartValueFormatter {

    /**
     * Example: 1234.56f formats as 1,234.6 under an English locale; the grouping separator follows
     * the default locale.
     */
    public DecimalFormat decimalFormat = new DecimalFormat("###,###,##0.0");
    public PieChart chart;

    public PiePercentFormatter(PieChart chart) {
        this();

        this.chart = chart;
    }

    public PiePercentFormatter() {
        // empty constructor
    }

    @Override
    public String formatValue(float value) {
        return decimalFormat.format(value) + " %";
    }

    @Override
    public String formatValue(float value, PieEntry entry) {
        // With no chart attached, values are always formatted without the percent sign.
        if (chart != null && chart.isUsePercentValuesEnabled()) {
            return formatValue(value);
        } else {
            return decimalFormat.format(value);
        }
    }
}
