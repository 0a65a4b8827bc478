/*
 * Request body shared by the StaffApi login, list, create, detail, update and delete calls.
 */
package org.yy.vip.staff.api.bean;

public class StaffBody {

    public String account;
    public String pwd;
    public String shopId;
    public String nickName;
    public String userId;
}
