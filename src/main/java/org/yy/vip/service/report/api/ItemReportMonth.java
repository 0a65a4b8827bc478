/*
 * Row of the monthly item report, with the same fields as ItemReport.
 */
package org.yy.vip.service.report.api;

public class ItemReportMonth {

    public String shopId;
    public String name;
    public String itemId;
    public String date;
    public float value;
    public int count;
    public float cardCount;

}
