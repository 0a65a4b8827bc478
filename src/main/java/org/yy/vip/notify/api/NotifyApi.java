package org.yy.vip.notify.api;

import java.util.List;

import org.yy.vip.base.api.BaseResponse;
import org.yy.vip.notify.api.bean.NotifyOpenBody;
import org.yy.vip.notify.api.bean.NotifyStatus;
import org.yy.vip.notify.api.bean.Order;
import org.yy.vip.notify.api.bean.SmsAllBody;
import org.yy.vip.notify.api.bean.SmsManyBody;
import org.yy.vip.notify.api.bean.SmsRecord;
import org.yy.vip.notify.api.bean.SmsTmp;

import unnamed.Body;
import unnamed.Call;
import unnamed.GetRequest;
import unnamed.PostRequest;
import unnamed.Query;

/**
 * Retrofit-style endpoint declarations with paths relative to the client's base URL. Every reply
 * is wrapped in BaseResponse, so callers check its status before reading the payload.
 */
public interface NotifyApi {
    @GetRequest("notify/status")
    Call<BaseResponse<NotifyStatus>> get(@Query("shopId") String shopId);

    @PostRequest("notify/wechatNotify")
    Call<BaseResponse> wechatOpen(@Body NotifyOpenBody openBody);

    @PostRequest("notify/smsNotify")
    Call<BaseResponse> smsOpen(@Body NotifyOpenBody openBody);

    /**
     * Pages are requested by number; the page size is set by the server.
     */
    @GetRequest("sms/orders")
    Call<BaseResponse<List<Order>>> smsOrders(@Query("page") int page);

    @PostRequest("sms/smsMany")
    Call<BaseResponse> smsMany(@Body SmsManyBody smsManyBody);

    @PostRequest("sms/smsAll")
    Call<BaseResponse> smsAll(@Body SmsAllBody smsAllBody);

    @GetRequest("sms/manualTmpList")
    Call<BaseResponse<List<SmsTmp>>> manualTmpList();

    /**
     * The records are scoped to one shop and are paged like smsOrders.
     */
    @GetRequest("notify/smsRecords")
    Call<BaseResponse<List<SmsRecord>>> smsRecords(@Query("shopId") String shopId, @Query("page") int page);
}
