/*
 * Body for sms/smsAll: a template id and its parameter values, plus member search filters that the
 * constructor copies field by field from an existing SearchBody.
 */
package org.yy.vip.notify.api.bean;

import java.util.List;

import org.yy.vip.vip.api.bean.SearchBody;

public class SmsAllBody extends SearchBody {
    public String templateId;
    public List<String> params;

    public SmsAllBody(SearchBody searchBody) {
        shopId = searchBody.shopId;
        keyword = searchBody.keyword;
        birthday = searchBody.birthday;
        card = searchBody.card;
        createTime = searchBody.createTime;
        remainStart = searchBody.remainStart;
        remainEnd = searchBody.remainEnd;
        totalStart = searchBody.totalStart;
        totalEnd = searchBody.totalEnd;
    }
}
