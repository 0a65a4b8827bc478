/*
 * Holds one preset card option a shop sells: its price, bonus amount, use count, usage text, type
 * and discount. Being Serializable, it can travel in an Intent or Bundle.
 */
package org.yy.vip.card.api.bean;

import java.io.Serializable;
import java.util.List;

import org.yy.vip.vip.api.bean.Card;

/**
 * Description: 店铺预设开卡项
 */
public class PreCard implements Serializable {

    public String _id;

    public String shopId;

    //卡名称：百次卡
    public String name;

    //充值金额
    public float price;

    //赠送金额
    public float give = 0;

    // 特定次卡的使用次数
    public int time;

    //卡使用说明
    public String usage;

    //卡类型
    public int type;

    //折扣百分比
    public float percentage;

    public List<Card> cards;
}
