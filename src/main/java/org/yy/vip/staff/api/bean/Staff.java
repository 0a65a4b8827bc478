/*
 * Staff record returned by the StaffApi list, create and detail calls.
 */
package org.yy.vip.staff.api.bean;

public class Staff {

    public String userId;
    public String account;
    public String pwd;
    public String shopId;
    public String role;
    public String nickName;
}
