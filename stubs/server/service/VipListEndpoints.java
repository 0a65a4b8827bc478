/*
 * The replacement service's member list and bulk SMS endpoints (see ShopService): v2/vip/search
 * filters, sorts and pages the shop's members; sms/manualTmpList gives the shop's SMS templates;
 * sms/smsMany and sms/smsAll send one filled template to chosen members or to every member a search
 * matches, one SMS from the shop's smsRemain each, each written as an SMS record.
 */
package service;

import org.yy.vip.notify.api.bean.SmsAllBody;
import org.yy.vip.notify.api.bean.SmsManyBody;
import org.yy.vip.notify.api.bean.SmsParam;
import org.yy.vip.notify.api.bean.SmsRecord;
import org.yy.vip.notify.api.bean.SmsTmp;
import org.yy.vip.notify.api.bean.VipParam;
import org.yy.vip.vip.api.bean.SearchBody;
import org.yy.vip.vip.api.bean.SearchResult;
import org.yy.vip.vip.api.bean.Vip;
import org.yy.vip.vip.api.bean.VipDetail;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class VipListEndpoints {

    /** SmsRecord.status of a sent SMS, and SmsRecord.type of a bulk one (see Store.ShopData.smsRecords). */
    public static final int SENT = 1, BULK = 2;

    public static void register(ShopService service) {
        service.secured("v2/vip/search", call -> {
            SearchBody body = call.body(SearchBody.class);
            List<VipDetail> found = search(call.ownShop(body.shopId), body);
            SearchResult result = new SearchResult();
            result.total = found.size();
            result.page = body.page;
            List<VipDetail> page = Store.page(found, body.page, Store.PAGE_SIZE);
            result.data = new ArrayList<>();
            for (VipDetail vip : page) {
                result.data.add(ShopService.GSON.fromJson(ShopService.GSON.toJson(vip), Vip.class));
            }
            return result;
        });
        service.secured("sms/manualTmpList", call -> call.shop().smsTemplates);
        service.secured("sms/smsMany", call -> {
            SmsManyBody body = call.body(SmsManyBody.class);
            List<String> phones = new ArrayList<>();
            for (VipParam vip : body.vips == null ? new ArrayList<VipParam>() : body.vips) {
                phones.add(vip.phone);
            }
            return send(service.store, call.shop(), body.templateId, phones);
        });
        service.secured("sms/smsAll", call -> {
            SmsAllBody body = call.body(SmsAllBody.class);
            List<String> phones = new ArrayList<>();
            for (VipDetail vip : search(call.ownShop(body.shopId), body)) {
                phones.add(vip.phone);
            }
            return send(service.store, call.shop(), body.templateId, phones);
        });
    }

    /**
     * The shop's members that match every filter given: keyword in the name or phone; birthday
     * "today" or "month" (birthdays are "y/M/d"); card "empty" or "not_empty"; createTime "y-M-d",
     * registered on that local day or later; remain and total ranges, both ends inclusive. Sorted
     * by sort: "create_time" newest first, "remain" or "total" highest first, none as kept.
     */
    static List<VipDetail> search(Store.ShopData shop, SearchBody body) {
        Calendar today = Calendar.getInstance();
        String since = body.createTime == null ? null : Store.format(day(body.createTime));
        List<VipDetail> found = new ArrayList<>();
        synchronized (shop.vips) {
            for (VipDetail vip : shop.vips) {
                String[] birthday = vip.birthday == null ? new String[0] : vip.birthday.split("/");
                boolean cards = vip.cards != null && !vip.cards.isEmpty();
                if ((body.keyword == null || contains(vip.nickName, body.keyword) || contains(vip.phone, body.keyword))
                        && (body.birthday == null || birthday.length == 3
                            && Integer.parseInt(birthday[1]) == today.get(Calendar.MONTH) + 1
                            && (body.birthday.equals("month") || Integer.parseInt(birthday[2]) == today.get(Calendar.DATE)))
                        && (body.card == null || cards == body.card.equals("not_empty"))
                        && (since == null || vip.create_time != null && vip.create_time.compareTo(since) >= 0)
                        && in(vip.remain, body.remainStart, body.remainEnd) && in(vip.total, body.totalStart, body.totalEnd)) {
                    found.add(vip);
                }
            }
        }
        if ("create_time".equals(body.sort)) {
            found.sort(Comparator.comparing((VipDetail v) -> String.valueOf(v.create_time)).reversed());
        } else if ("remain".equals(body.sort)) {
            found.sort(Comparator.comparing((VipDetail v) -> v.remain).reversed());
        } else if ("total".equals(body.sort)) {
            found.sort(Comparator.comparing((VipDetail v) -> v.total).reversed());
        }
        return found;
    }

    static boolean contains(String text, String keyword) {
        return text != null && text.contains(keyword);
    }

    static boolean in(float value, String start, String end) {
        try {
            return (start == null || value >= Float.parseFloat(start)) && (end == null || value <= Float.parseFloat(end));
        } catch (NumberFormatException e) {
            throw new ShopService.Failure(400, "金额格式不正确");
        }
    }

    static Date day(String date) {
        try {
            return new SimpleDateFormat("y-M-d").parse(date);
        } catch (ParseException e) {
            throw new ShopService.Failure(400, "bad date: " + date);
        }
    }

    /**
     * Sends the template (its "{n}" stands for the n-th param) to each phone: refused unless the
     * shop has an SMS left for every one; each takes one and is written as an SMS record. Answers
     * how many were sent.
     */
    static int send(Store store, Store.ShopData shop, String templateId, List<String> phones) {
        SmsTmp template = null;
        for (SmsTmp tmp : shop.smsTemplates) {
            if (tmp.templateId.equals(templateId)) {
                template = tmp;
            }
        }
        if (template == null) {
            throw new ShopService.Failure(404, "短信模板不存在");
        }
        synchronized (store) {
            if (shop.smsRemain < phones.size()) {
                throw new ShopService.Failure(400, "短信余额不足，请先购买短信");
            }
            shop.smsRemain -= phones.size();
            String now = Store.format(new Date());
            // No text message is delivered here, unlike the real service, which sends the SMS the
            // shop pays for: each phone only costs one from smsRemain and gets a record marked
            // sent at once, and the template's {n} params are never filled in.
            for (String phone : phones) {
                SmsRecord record = new SmsRecord();
                record.phone = phone;
                record.status = SENT;
                record.type = BULK;
                record.create_time = now;
                shop.smsRecords.add(record);
            }
        }
        return phones.size();
    }

    /** The templates each new shop gets; a param's type is its label, its content what is filled in. */
    public static List<SmsTmp> templates() {
        List<SmsTmp> templates = new ArrayList<>();
        templates.add(template("t1", "生日祝福", "【{1}】祝您生日快乐！生日当月到店享会员专属优惠。", "店铺名称"));
        templates.add(template("t2", "活动通知", "【{1}】{2}，欢迎到店咨询。", "店铺名称", "活动内容"));
        return templates;
    }

    static SmsTmp template(String id, String title, String content, String... labels) {
        SmsTmp tmp = new SmsTmp();
        tmp.templateId = id;
        tmp.title = title;
        tmp.content = content;
        tmp.params = new ArrayList<>();
        for (String label : labels) {
            SmsParam param = new SmsParam();
            param.type = label;
            tmp.params.add(param);
        }
        return tmp;
    }
}
