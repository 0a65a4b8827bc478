/*
 * Template from sms/manualTmpList: id, title, content and its parameters.
 */
package org.yy.vip.notify.api.bean;

import java.util.List;

public class SmsTmp {
    public String templateId;
    public String title;
    public String content;
    public List<SmsParam> params;
}
