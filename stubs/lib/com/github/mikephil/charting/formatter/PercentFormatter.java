/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: a
 * renderer, so a plain stand-in that keeps what the app hands it and draws it simply. Only the
 * members the app calls are here.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;

import java.util.Locale;

/** Labels a slice with its value, as a percentage when the chart shows percentages. */
public class PercentFormatter extends ValueFormatter {
    public final PieChart chart;

    public PercentFormatter(PieChart chart) {
        this.chart = chart;
    }

    @Override
    public String getFormattedValue(float value) {
        // Locale.US without grouping gives "1234.5 %" for 1234.5; MPAndroidChart's grouping
        // DecimalFormat in the default locale gives "1,234.5 %".
        return String.format(Locale.US, "%.1f %%", value);
    }

    @Override
    public String getPieLabel(float value, PieEntry entry) {
        return chart != null && chart.isUsePercentValuesEnabled() ? getFormattedValue(value)
                : String.format(Locale.US, "%.1f", value);
    }
}
