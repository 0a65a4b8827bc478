/*
 * Notification flags and SMS balance; Serializable to travel in an Intent extra.
 */
package org.yy.vip.buy.api.bean;

import java.io.Serializable;

public class ShopStatus implements Serializable {
    public boolean notify_wechat;
    public boolean notify_sms;
    public int sms_remain;//剩余短信条数
}
