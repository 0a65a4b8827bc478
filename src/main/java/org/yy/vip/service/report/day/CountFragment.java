/*
 * Count tab: plots each report's integer count and passes it boxed as an Integer to value_int.
 * That format therefore needs an integer conversion such as %d, or String.format throws.
 */
package org.yy.vip.service.report.day;

import org.yy.vip.R;
import org.yy.vip.service.report.api.ItemReport;

import unnamed.ResourceUtils;

public class CountFragment extends ServiceDayFragment {

    @Override
    public float getChartValue(ItemReport report) {
        return report.count;
    }

    @Override
    public String formatValue(ItemReport report) {
        return String.format(ResourceUtils.getString(R.string.value_int), report.count);
    }

    @Override
    public String getTitle() {
        return ResourceUtils.getString(R.string.consume_count);
    }
}
