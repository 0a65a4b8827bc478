/*
 * Service item returned by item creation and nested in Category; being Serializable lets a
 * category serialize with its items.
 */
package org.yy.vip.service.api.bean;

import java.io.Serializable;

public class ServiceItem implements Serializable {

    public String _id;
    public String categoryId;

    public String name;
    public String value;
    public String description;
    public String percentage;
    public int count;
    public int cPosition;

}
