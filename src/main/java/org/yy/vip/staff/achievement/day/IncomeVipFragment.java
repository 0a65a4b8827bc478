/*
 * Daily-achievement page for income_vip. The float is plotted directly and shown through the
 * shared text_decimal_value format string, under the income-VIP chart title.
 */
package org.yy.vip.staff.achievement.day;

import org.yy.vip.R;
import org.yy.vip.staff.achievement.api.bean.Achievement;

import unnamed.ResourceUtils;

/**
 * 收入VIP
 */
public class IncomeVipFragment extends DayAchievementFragment {

    @Override
    public String formatValue(Achievement achievement) {
        return String.format(ResourceUtils.getString(R.string.text_decimal_value), achievement.income_vip);
    }

    @Override
    public float getValue(Achievement achievement) {
        return achievement.income_vip;
    }

    @Override
    public String getTitle() {
        return ResourceUtils.getString(R.string.title_chart_income_vip);
    }
}
