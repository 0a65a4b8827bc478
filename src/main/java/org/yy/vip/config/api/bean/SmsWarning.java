/*
 * Reports how many SMS messages the shop has left and whether that is too few.
 */
package org.yy.vip.config.api.bean;

public class SmsWarning {

    public boolean smsNotEnough;

    public int smsRemain;
}
