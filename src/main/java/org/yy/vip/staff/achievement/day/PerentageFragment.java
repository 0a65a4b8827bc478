/*
 * Daily-achievement page for the percentage field, and the first tab that setupPages creates. It
 * plots the float directly, formats rows with text_decimal_value and takes its title from
 * title_chart_achievement.
 */
package org.yy.vip.staff.achievement.day;

import org.yy.vip.R;
import org.yy.vip.staff.achievement.api.bean.Achievement;

import unnamed.ResourceUtils;

/**
 * 百分比
 */
public class PerentageFragment extends DayAchievementFragment {

    @Override
    public String formatValue(Achievement achievement) {
        return String.format(ResourceUtils.getString(R.string.text_decimal_value), achievement.percentage);
    }

    @Override
    public float getValue(Achievement achievement) {
        return achievement.percentage;
    }

    @Override
    public String getTitle() {
        return ResourceUtils.getString(R.string.title_chart_achievement);
    }
}
