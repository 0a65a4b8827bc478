/*
 * Request for vip/recharge, extending UserIdBody for userId; VipBody builds on it, so these fields
 * also go with create and modify.
 */
package org.yy.vip.vip.api.bean;

import java.util.List;

public class RechargeBody extends UserIdBody {
   public float recharge;
   public float give;
   public String extral;
   public String ownerId;
   public int time;
   public List<Card> cards;
   public float percentage;
   public String usage;
   public String payMethod;
}
