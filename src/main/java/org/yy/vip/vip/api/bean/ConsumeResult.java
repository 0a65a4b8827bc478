/*
 * Payload of the vip/consume reply, including the remain value.
 */
package org.yy.vip.vip.api.bean;

public class ConsumeResult {
   public float consume;
   public Card card;
   public String itemName;
   public String payMethod;
   public String nickName;
   public float remain;
}
