/*
 * Full member record returned by vip/detail, with balance, totals, timestamps, points and cards.
 * It is Serializable and exposes every field both directly and through a getter and setter pair.
 * Each pair reads and writes the same public field with no checks. The full constructor copies
 * each argument as given; the empty one leaves the defaults in place.
 */
package org.yy.vip.vip.api.bean;

import java.io.Serializable;
import java.util.List;

public class VipDetail implements Serializable {
    public static final long serialVersionUID = 9222728234979367439L;

    public long backupId;
    public String phone;
    public String pwd;
    public String userId;
    public String nickName;
    public String birthday;
    /**
     * remain and total are float, so amounts such as 0.1 are stored only approximately.
     */
    public float remain;
    /**
     * The empty constructor keeps discount at 100 and points at 0. The full constructor overwrites
     * both, so passing 0 for discount there yields 0, not 100.
     */
    public int discount = 100;
    public String extral;
    public float total;
    /**
     * The three timestamps are plain strings; no code here parses them.
     */
    public String create_time;
    public String recharge_time;
    public String consume_time;
    public long points = 0;
    public boolean expire;
    public String expire_time;
    public List<Card> cards;

    /**
     * Takes seventeen arguments in field declaration order. The cards list reference is stored as
     * is, so later changes to the caller's list show here.
     */
    public VipDetail(long backupId, String phone, String pwd, String userId, String nickName, String birthday, float remain, int discount, String extral, float total, String create_time, String recharge_time, String consume_time, long points, boolean expire, String expire_time, List<Card> cards) {
        this.backupId = backupId;
        this.phone = phone;
        this.pwd = pwd;
        this.userId = userId;
        this.nickName = nickName;
        this.birthday = birthday;
        this.remain = remain;
        this.discount = discount;
        this.extral = extral;
        this.total = total;
        this.create_time = create_time;
        this.recharge_time = recharge_time;
        this.consume_time = consume_time;
        this.points = points;
        this.expire = expire;
        this.expire_time = expire_time;
        this.cards = cards;
    }

    /**
     * Leaves every field at its default, e.g. discount 100, points 0, cards null.
     */
    public VipDetail() {
    }

    public long getBackupId() {
        return backupId;
    }

    public void setBackupId(long backupId) {
        this.backupId = backupId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public float getRemain() {
        return remain;
    }

    public void setRemain(float remain) {
        this.remain = remain;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public String getExtral() {
        return extral;
    }

    public void setExtral(String extral) {
        this.extral = extral;
    }

    public float getTotal() {
        return total;
    }

    public void setTotal(float total) {
        this.total = total;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getRecharge_time() {
        return recharge_time;
    }

    public void setRecharge_time(String recharge_time) {
        this.recharge_time = recharge_time;
    }

    public String getConsume_time() {
        return consume_time;
    }

    public void setConsume_time(String consume_time) {
        this.consume_time = consume_time;
    }

    /**
     * Returns the stored list itself, so edits through it change this object.
     */
    public List<Card> getCards() {
        return cards;
    }

    /**
     * Keeps the caller's list reference without copying.
     */
    public void setCards(List<Card> cards) {
        this.cards = cards;
    }

    public long getPoints() {
        return points;
    }

    public void setPoints(long points) {
        this.points = points;
    }

    /**
     * The boolean accessor uses the get prefix, not is.
     */
    public boolean getExpire() {
        return expire;
    }

    public void setExpire(boolean expire) {
        this.expire = expire;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }
}
