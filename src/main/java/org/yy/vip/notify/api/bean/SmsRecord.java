/*
 * One entry from notify/smsRecords: phone, status, time and type.
 */
package org.yy.vip.notify.api.bean;

public class SmsRecord {
    public String phone;
    public int status;
    public String create_time;
    public int type;
}
