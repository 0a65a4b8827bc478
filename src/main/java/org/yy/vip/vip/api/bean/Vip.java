/*
 * Member record returned by create and search; because it is Serializable, the selection screen
 * hands it back to callers as an Intent extra.
 */
package org.yy.vip.vip.api.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @desc Vip数据实体
 */
public class Vip implements Serializable {
    public static final long serialVersionUID = 5479917177626996012L;

    public String phone;
    public String pwd;
    public String userId;
    public String nickName;
    public float remain;
    public String birthday;
    public boolean expire;
    public String expire_time;
    public int discount = 100;
    public List<Card> cards;
    public boolean selected = false;
}
