/*
 * Holds one record as plain public fields with no logic; amounts are floats, type is an int, and
 * percentage starts at 0 until set.
 */
package org.yy.vip.record.api.bean;

public class Record {

    public String _id;
    public String create_time;
    public String itemName;
    public String userId;
    public String nickName;
    public float recharge;
    public float consume;
    public float remain;
    public String operator;
    public float give;
    public String cards;
    public String payMethod;
    public String extral;
    public int type;
    public String owner;

    public float percentage = 0f;
}
