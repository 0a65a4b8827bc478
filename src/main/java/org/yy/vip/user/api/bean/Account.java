/*
 * Builds a snapshot of the signed-in account from static application fields and the stored shop,
 * so code that needs these values can take them together as one object.
 */
package org.yy.vip.user.api.bean;

import org.yy.vip.base.MAppliction;

import unnamed.PreCardStorage;

public class Account {

    public String nickName;
    public String logo;
    public String shopId;
    public String shopName;
    public String token;

    public String userId;

    /**
     * Reads MAppliction.user and the shop from PreCardStorage directly, so both must be non-null
     * when this is called or a NullPointerException follows.
     */
    public static Account fromCurrent(){
        Account account = new Account();
        account.nickName = MAppliction.user.nickName;
        account.token = MAppliction.userToken;
        account.userId = MAppliction.userId;
        account.shopId = MAppliction.shopId;
        account.logo = PreCardStorage.getInstance().getShop().logo;
        account.shopName = PreCardStorage.getInstance().getShop().name;
        return account;
    }
}
