/*
 * Entry of sms/orders, holding its creation time and a Goods object.
 */
package org.yy.vip.notify.api.bean;

import org.yy.vip.buy.api.bean.Goods;

public class Order {
    public String create_time;
    public Goods goods_id;
}
