/*
 * Payment check answer: paid flag, updated user and shop status.
 */
package org.yy.vip.buy.api.bean;

import org.yy.vip.user.api.bean.User;

public class BuyResult {
    public boolean pay_status;
    public User user;
    public ShopStatus shop;
}
