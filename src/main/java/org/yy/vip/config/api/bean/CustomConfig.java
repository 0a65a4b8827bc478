/*
 * Carries the shop's feature switches; a new instance holds the defaults that CustomActivity's
 * reset button shows.
 */
package org.yy.vip.config.api.bean;

/**
 * Description: 店铺个性化自定义项数据
 */
public class CustomConfig {

    public boolean randomPay = true;

    public boolean vipCash = true;

    public boolean writePayNumber = true;

    public boolean ignoreRemain = false;

    /**
     * 是否允许开新卡
     */
    public boolean createCard = true;
}
