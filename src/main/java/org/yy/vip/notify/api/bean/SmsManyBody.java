/*
 * Body for sms/smsMany: one template with its parameters, sent to the listed members.
 */
package org.yy.vip.notify.api.bean;

import java.util.List;

public class SmsManyBody {
    public String templateId;
    public List<String> params;
    public List<VipParam> vips;
}
