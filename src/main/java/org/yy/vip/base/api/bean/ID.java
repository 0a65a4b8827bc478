/*
 * Request body holding one identifier string, as BuyApi's order and check calls post it.
 */
package org.yy.vip.base.api.bean;

public class ID {
    public String id;

    public ID(String id) {
        this.id = id;
    }
}
