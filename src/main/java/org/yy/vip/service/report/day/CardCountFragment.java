/*
 * Card-count tab: plots each report's cardCount and formats it through value_card_count. The value
 * is a float, so that format needs a floating-point conversion or String.format throws.
 */
package org.yy.vip.service.report.day;

import org.yy.vip.R;
import org.yy.vip.service.report.api.ItemReport;

import unnamed.ResourceUtils;

public class CardCountFragment extends ServiceDayFragment {

    @Override
    public float getChartValue(ItemReport report) {
        return report.cardCount;
    }

    @Override
    public String formatValue(ItemReport report) {
        return String.format(ResourceUtils.getString(R.string.value_card_count), report.cardCount);
    }

    @Override
    public String getTitle() {
        return ResourceUtils.getString(R.string.title_card_count);
    }
}
