package org.yy.vip.staff.achievement.api.bean;

/**
 * 业绩
 */
public class Achievement {

    /**
     * 此条业绩所属的员工id
     */
    public String userId;

    /**
     * 业绩日期
     */
    public String date;

    /**
     * 业绩百分比
     */
    public float percentage;

    /**
     * 收入VIP
     */
    public float income_vip;

    /**
     * 消耗金额
     */
    public float consume_money;

    /**
     * 消耗计数
     */
    public float consume_card;

    /**
     * 新增VIP
     */
    public int new_vip_count;

    /**
     * 收费计数
     */
    public int charge_count;
}
