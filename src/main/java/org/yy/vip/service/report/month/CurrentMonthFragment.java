/*
 * Supplies the month report list with the current month as a year-month string, read from the
 * clock on each call.
 */
package org.yy.vip.service.report.month;

import java.util.Date;

import unnamed.DateUtils;

public class CurrentMonthFragment extends MonthFragment {

    @Override
    public String getMonth() {
        return DateUtils.format(new Date(), "yyyy-MM");
    }

}
