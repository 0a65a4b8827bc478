/*
 * Request body for the item create, update and delete calls, with shop, category and item fields.
 */
package org.yy.vip.service.api.bean;

public class ServiceBody {

    public String shopId;
    public String _id;
    public String categoryId;

    public String name;
    public String value;
    public String description;
    public String percentage;

}
