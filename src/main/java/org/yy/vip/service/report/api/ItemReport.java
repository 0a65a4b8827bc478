/*
 * One row of the per-day item report, with value, count and card count.
 */
package org.yy.vip.service.report.api;

public class ItemReport {

    public String shopId;
    public String name;
    public String itemId;
    public String date;
    public float value;
    public int count;
    public float cardCount;

}
