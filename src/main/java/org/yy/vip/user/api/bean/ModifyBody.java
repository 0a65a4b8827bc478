/*
 * Body for UserApi.modify; the caller sets each public field, and unset ones stay null.
 */
package org.yy.vip.user.api.bean;

public class ModifyBody {

    public String userId;
    public String phone;
    public String nickName;
    public String avatar;
    public String pwd;
}
