/*
 * Holds only the member id and is posted as is by detail and delete.
 */
package org.yy.vip.vip.api.bean;

/**
 * @desc 所有传userId作为参数的网络实体的父类
 */
public class UserIdBody {
    /**
     * Extended by ConsumeBody and RechargeBody, and through RechargeBody by VipBody.
     */
    public String userId;
}
