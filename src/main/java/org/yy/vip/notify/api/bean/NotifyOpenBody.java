/*
 * Body for both notification switches: the shop and the wanted state.
 */
package org.yy.vip.notify.api.bean;

public class NotifyOpenBody {
    public String shopId;
    public boolean open;
}
