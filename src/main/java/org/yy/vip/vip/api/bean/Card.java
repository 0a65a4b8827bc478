/*
 * A serializable item held in a member's cards list, so it travels with a Vip or VipDetail.
 */
package org.yy.vip.vip.api.bean;

import java.io.Serializable;

public class Card implements Serializable {
    public static final long serialVersionUID = -7341791975574986949L;

    public String _id;
    public String itemId;
    public String name;
    public float value;
    public boolean expire;
    public String expire_time;
}
