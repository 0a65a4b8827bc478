/*
 * Bundles what ConfigApi.get returns for one shop: basic details, custom switches, the SMS balance
 * warning, and the unread notice count with its read time. It also carries the staff, service
 * item, category and preset card lists.
 */
package org.yy.vip.config.api.bean;

import java.util.List;

import org.yy.vip.card.api.bean.PreCard;
import org.yy.vip.service.api.bean.Category;
import org.yy.vip.service.api.bean.ServiceItem;
import org.yy.vip.staff.api.bean.Staff;

/**
 * Description: 店铺设置项数据bean
 */
public class Config {

    // 店铺信息
    public Shop basic;

    // 自定义信息
    public CustomConfig customConfig;

    // 短信提示信息
    public SmsWarning sms;

    // 未读通知数量
    public int unread = 0;
    public String read_time = "";

    // 员工列表
    public List<Staff> staffList;

    // 服务项列表
    public List<ServiceItem> serviceItemList;

    // 服务项类别列表
    public List<Category> categoryList;

    // 预办卡列表
    public List<PreCard> cardList;

}
