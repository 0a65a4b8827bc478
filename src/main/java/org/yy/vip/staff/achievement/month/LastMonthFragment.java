/*
 * Gives AchievementFragment the previous month as yyyy-MM from the device clock. In January, month
 * index -1 is normalized by the lenient Calendar to December of the year before.
 */
package org.yy.vip.staff.achievement.month;

import java.util.Calendar;

import unnamed.DateUtils;

public class LastMonthFragment extends AchievementFragment {
    @Override
    public String getMonth() {
        // Day 1 keeps a day such as 31 from running past the end of the shorter previous month.
        Calendar calendar = Calendar.getInstance();
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) - 1, 1);
        return DateUtils.format(calendar.getTime(), "yyyy-MM");
    }
}
