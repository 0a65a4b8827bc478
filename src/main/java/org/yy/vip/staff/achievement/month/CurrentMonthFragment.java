/*
 * Queries achievements for the month of the device clock, read at each load and formatted as
 * yyyy-MM.
 */
package org.yy.vip.staff.achievement.month;

import java.util.Date;

import unnamed.DateUtils;

public class CurrentMonthFragment extends AchievementFragment {
    @Override
    public String getMonth() {
        return DateUtils.format(new Date(), "yyyy-MM");
    }
}
