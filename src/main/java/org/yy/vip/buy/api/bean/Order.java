/*
 * Order from the order endpoint: payment signing fields plus orderId.
 */
package org.yy.vip.buy.api.bean;

public class Order {
    public String appId;
    public String timeStamp;
    public String nonceStr;
    public String packageValue;
    public String sign;
    public String partnerId;// 商户号
    public String prepayId;// 预支付交易会话ID
    public String orderId;
}
