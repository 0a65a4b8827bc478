/*
 * Request for vip/consume; userId is inherited from UserIdBody, and the card, items and payment
 * fields are all sent together in one body.
 */
package org.yy.vip.vip.api.bean;

import java.util.List;

import org.yy.vip.service.api.bean.ServiceItem;

public class ConsumeBody extends UserIdBody {
   public String ownerId;
   public String extral;
   public float consume;
   public boolean discount;
   public boolean cash;
   public float percentage;
   public String payMethod;
   public String pwd;
   public String itemId;
   public Card card;
   public List<ServiceItem> items;
}
