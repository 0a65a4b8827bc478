/*
 * One parameter of an SMS template, given as type and content.
 */
package org.yy.vip.notify.api.bean;

public class SmsParam {
    public String type;
    public String content;
}
