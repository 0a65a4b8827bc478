/*
 * Value tab: plots each report's value and formats it with value_decimal. The float argument
 * requires that format to use a floating-point conversion, or String.format throws.
 */
package org.yy.vip.service.report.day;

import org.yy.vip.R;
import org.yy.vip.service.report.api.ItemReport;

import unnamed.ResourceUtils;

public class ValueFragment extends ServiceDayFragment {

    @Override
    public float getChartValue(ItemReport report) {
        return report.value;
    }

    @Override
    public String formatValue(ItemReport report) {
        return String.format(ResourceUtils.getString(R.string.value_decimal), report.value);
    }

    @Override
    public String getTitle() {
        return ResourceUtils.getString(R.string.consume_value);
    }
}
