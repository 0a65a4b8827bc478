/*
 * Daily-achievement page for new_vip_count. The int is widened to float for the chart, and each
 * row fills the text_count_value format string, under the new-VIP chart title.
 */
package org.yy.vip.staff.achievement.day;

import org.yy.vip.R;
import org.yy.vip.staff.achievement.api.bean.Achievement;

import unnamed.ResourceUtils;

/**
 * 新增VIP
 */
public class NewVipCountFragment extends DayAchievementFragment {

    @Override
    public String formatValue(Achievement achievement) {
        return String.format(ResourceUtils.getString(R.string.text_count_value), achievement.new_vip_count);
    }

    @Override
    public float getValue(Achievement achievement) {
        return achievement.new_vip_count;
    }

    @Override
    public String getTitle() {
        return ResourceUtils.getString(R.string.title_chart_new_vip_count);
    }
}
