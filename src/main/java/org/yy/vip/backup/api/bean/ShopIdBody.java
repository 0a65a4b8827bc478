/*
 * Request body pairing a page number with the shop id.
 */
package org.yy.vip.backup.api.bean;

public class ShopIdBody {

    public int page;
    public String shopId;

    public ShopIdBody(int page, String shopId) {
        this.page = page;
        this.shopId = shopId;
    }
}
