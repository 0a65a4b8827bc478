/*
 * Daily-achievement page for consume_money. The float is plotted directly and shown through
 * text_decimal_value, the same format string that the income_vip and percentage pages use.
 */
package org.yy.vip.staff.achievement.day;

import org.yy.vip.R;
import org.yy.vip.staff.achievement.api.bean.Achievement;

import unnamed.ResourceUtils;

/**
 * 消耗金额
 */
public class ConsumeMoneyFragment extends DayAchievementFragment {

    @Override
    public String formatValue(Achievement achievement) {
        return String.format(ResourceUtils.getString(R.string.text_decimal_value), achievement.consume_money);
    }

    @Override
    public float getValue(Achievement achievement) {
        return achievement.consume_money;
    }

    @Override
    public String getTitle() {
        return ResourceUtils.getString(R.string.title_chart_consume_money);
    }
}
