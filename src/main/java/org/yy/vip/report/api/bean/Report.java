/*
 * Serializable record of one report period: consumption by card type, income by source and by
 * payment method, the total, new members and the period label in date.
 */
package org.yy.vip.report.api.bean;

import java.io.Serializable;

/**
 * 统计/报告
 */
public class Report implements Serializable {

    /**
     * 消费储值卡
     */
    public float consume_card = 0f;
    /**
     * 消费会员卡
     */
    public float consume_vip;
    /**
     * 消费统计
     */
    public float income_guest;
    /**
     * 储值报表
     */
    public float income_recharge;
    /**
     * 办理会员卡
     */
    public float income_vip;
    /**
     * 总收益
     */
    public float income_total;
    /**
     * 线下支付
     */
    public float income_from_cash;
    /**
     * 微信支付
     */
    public float income_from_wechat;
    /**
     * 支付宝支付
     */
    public float income_from_zhifubao;
    /**
     * 会员卡支付
     */
    public float income_from_card;
    /**
     * Income from payment methods outside the four listed above. Like the other floats, it reads 0
     * unless set.
     */
    public float income_from_other;
    /**
     * 新增会员数量
     */
    public int new_vip_count;
    /**
     * 日期时段: 天/月/年
     */
    public String date;
    /**
     * 开卡
     */
    public float income_create_vip;
}
