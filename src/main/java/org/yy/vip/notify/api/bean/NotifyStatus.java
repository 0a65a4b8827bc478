/*
 * Notify flags, WeChat on and SMS off by default, plus remaining SMS.
 */
package org.yy.vip.notify.api.bean;

public class NotifyStatus {
    public boolean notify_wechat = true;
    public boolean notify_sms = false;

    public int sms_remain;
}
