/*
 * Payload type returned inside BaseResponse by register, login, wxlogin, auth and modify in
 * UserApi.
 */
package org.yy.vip.user.api.bean;

public class User {

    public String phone;
    public String nickName;
    public String avatar;

    public String role;
    public String userId;

    public boolean forever;
    public boolean expire;
    public String expire_time;

    public String shopId;
    public String token;
}
