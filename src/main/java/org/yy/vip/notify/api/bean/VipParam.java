/*
 * Recipient for smsMany; the constructor takes the phone before the user id.
 */
package org.yy.vip.notify.api.bean;

public class VipParam {
    public VipParam(String phone, String userId) {
        this.userId = userId;
        this.phone = phone;
    }

    public String phone;
    public String userId;
}
