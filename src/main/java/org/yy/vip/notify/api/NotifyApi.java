/*
 * Retrofit declarations for shop notification settings and SMS services: reading a shop's notify
 * status, switching WeChat or SMS notification on or off, paging SMS orders and send records,
 * listing manual templates, and sending SMS. Each method returns an RxJava Observable of
 * BaseResponse, so the request runs only when it is subscribed to. Query parameters go into the
 * URL and body objects are serialized as the request body.
 */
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

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

public interface NotifyApi {
    @GET("notify/status")
    Observable<BaseResponse<NotifyStatus>> get(@Query("shopId") String shopId);

    @POST("notify/wechatNotify")
    Observable<BaseResponse> wechatOpen(@Body NotifyOpenBody openBody);

    @POST("notify/smsNotify")
    Observable<BaseResponse> smsOpen(@Body NotifyOpenBody openBody);

    @GET("sms/orders")
    Observable<BaseResponse<List<Order>>> smsOrders(@Query("page") int page);

    /**
     * Sends to the explicit recipients listed in SmsManyBody.vips.
     */
    @POST("sms/smsMany")
    Observable<BaseResponse> smsMany(@Body SmsManyBody smsManyBody);

    /**
     * Sends to every member matching the search filters that SmsAllBody inherits from SearchBody.
     */
    @POST("sms/smsAll")
    Observable<BaseResponse> smsAll(@Body SmsAllBody smsAllBody);

    @GET("sms/manualTmpList")
    Observable<BaseResponse<List<SmsTmp>>> manualTmpList();

    @GET("notify/smsRecords")
    Observable<BaseResponse<List<SmsRecord>>> smsRecords(@Query("shopId") String shopId, @Query("page") int page);
}
