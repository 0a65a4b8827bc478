/*
 * Daily-achievement page for charge_count. The int count is widened to float for the chart, and
 * each list row fills the text_count_value format string with it, under the charge-count chart
 * title.
 */
package org.yy.vip.staff.achievement.day;

import org.yy.vip.R;
import org.yy.vip.staff.achievement.api.bean.Achievement;

import unnamed.ResourceUtils;

/**
 * 收费计数
 */
public class ChargeCountFragment extends DayAchievementFragment {

    @Override
    public String formatValue(Achievement achievement) {
        return String.format(ResourceUtils.getString(R.string.text_count_value), achievement.charge_count);
    }

    @Override
    public float getValue(Achievement achievement) {
        return achievement.charge_count;
    }

    @Override
    public String getTitle() {
        return ResourceUtils.getString(R.string.title_chart_charge_count);
    }
}
