package org.yy.vip.report.api.bean;

/**
 * 总统计
 */
public class Total {

    /**
     * 会员卡中有余额的会员总数
     */
    public int vip_with_remain;
    /**
     * 会员卡中没有余额的会员总数
     */
    public int vip_with_empty;
    /**
     * 会员总数
     */
    public int vip;
    /**
     * 会员账户余额总额
     */
    public float money_of_vip;
    /**
     * 会员消费总额
     */
    public float income;

    /**
     * 会员卡总数
     */
    public int count_of_cards;
}
