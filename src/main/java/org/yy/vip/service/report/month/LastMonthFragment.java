/*
 * Gives MonthFragment the previous calendar month as a yyyy-MM string. The month is worked out
 * from the device clock each time getMonth is called, so it changes when the month turns.
 */
package org.yy.vip.service.report.month;

import java.util.Calendar;

import unnamed.DateUtils;

public class LastMonthFragment extends MonthFragment {

    /**
     * The month before the current one, yyyy-MM. Day 1 keeps a date such as 31 March from
     * overflowing when stepping back; in January it rolls back to December of the prior year.
     */
    @Override
    public String getMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) - 1, 1);
        return DateUtils.format(calendar.getTime(), "yyyy-MM");
    }

}
