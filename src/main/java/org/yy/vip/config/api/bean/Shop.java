package org.yy.vip.config.api.bean;

/**
 * Description: 店铺数据
 */
public class Shop {

    // 店铺名
    public String name;

    // 店铺logo
    public String logo;

    // 联系方式
    public String contact;

    // 店铺地址
    public String address;

}
