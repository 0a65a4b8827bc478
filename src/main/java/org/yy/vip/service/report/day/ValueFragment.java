package org.yy.vip.service.report.day;

import org.yy.vip.service.report.api.ItemReport;

import unnamed.ResourceUtils;

public class ValueFragment extends ServiceDayFragment {

    @Override
    public float getChartValue(ItemReport report) {
        return report.value;
    }

    @Override
    public String formatValue(ItemReport report) {
        // value is a float, so the format string needs a floating conversion; %d would throw.
        return String.format(ResourceUtils.getString(2131493449), report.value);
    }

    @Override
    public String getTitle() {
        return ResourceUtils.getString(2131492967);
    }
}
