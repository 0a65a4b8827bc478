/*
 * Daily-achievement page for the float consume_card field. The value is plotted as it is and shown
 * in the list through the text_consume_card_value format string, under the consume-card chart
 * title.
 */
package org.yy.vip.staff.achievement.day;

import org.yy.vip.R;
import org.yy.vip.staff.achievement.api.bean.Achievement;

import unnamed.ResourceUtils;

/**
 * 消耗计数
 */
public class ConsumeCardFragment extends DayAchievementFragment {

    @Override
    public String formatValue(Achievement achievement) {
        return String.format(ResourceUtils.getString(R.string.text_consume_card_value), achievement.consume_card);
    }

    @Override
    public float getValue(Achievement achievement) {
        return achievement.consume_card;
    }

    @Override
    public String getTitle() {
        return ResourceUtils.getString(R.string.title_chart_consume_card);
    }
}
