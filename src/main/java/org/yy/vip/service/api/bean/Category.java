/*
 * Category record exchanged with the category endpoints, carrying its shop, id, name, positions
 * and nested service items.
 */
package org.yy.vip.service.api.bean;

import java.io.Serializable;
import java.util.List;

public class Category implements Serializable {

    public String shopId;
    public String _id;
    public String name;
    public int position;
    public int cPosition;

    public List<ServiceItem> items;

}
