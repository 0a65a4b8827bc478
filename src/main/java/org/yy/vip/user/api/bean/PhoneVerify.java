/*
 * Body carrying phone and code for UserApi.wxlogin and UserApi.delete.
 */
package org.yy.vip.user.api.bean;

public class PhoneVerify {

    public String phone;
    public String code;
}
