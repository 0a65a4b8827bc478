/*
 * One item for sale; price is a display string shown as is.
 */
package org.yy.vip.buy.api.bean;

public class Goods {
    public String _id;
    public String name;
    public int value;
    public String price;
    public String expire_time;
    public String code;
}
