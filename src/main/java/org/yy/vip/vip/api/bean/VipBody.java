/*
 * Profile fields for create and modify, on top of the inherited recharge fields and userId;
 * discount starts at 100.
 */
package org.yy.vip.vip.api.bean;

public class VipBody extends RechargeBody {
    public String pwd;
    public String phone;
    public String birthday;
    public String nickName;
    public int discount = 100;
    public long points;
    public String shopId;
}
