package org.yy.vip.notification.api;

import java.util.List;

import org.yy.vip.base.api.BaseResponse;
import org.yy.vip.notification.api.bean.NotificationInfo;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

/**
 * 通知相关api
 */
public interface NotificationApi {

    /**
     * 获取通知列表
     *
     * @param shopId 店铺id
     * @return Observable
     */
    @GET("notification")
    Observable<BaseResponse<List<NotificationInfo>>> get(@Query("shopId") String shopId);

}
