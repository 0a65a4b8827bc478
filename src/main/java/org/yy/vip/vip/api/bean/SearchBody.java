/*
 * Request for both search endpoints; VipSearchFragment treats page 0 as the first page. Range
 * bounds are strings, not numbers.
 */
package org.yy.vip.vip.api.bean;

public class SearchBody {
    public String keyword;
    public int page;
    public String shopId;
    public String remainStart;
    public String remainEnd;
    public String totalStart;
    public String totalEnd;
    public String sort;
    public String card;
    public String birthday;
    public String createTime;
}
