package org.yy.vip.notification.api;

import java.util.List;

import org.yy.vip.base.api.BaseResponse;
import org.yy.vip.notification.api.bean.NotificationInfo;

import unnamed.ApiCall;
import unnamed.GetRequest;
import unnamed.UrlParam;

/**
 * 通知相关api
 */
public interface NotificationApi {

    /**
     * 获取通知列表
     *
     * @param shopId 店铺id
     * @return ApiCall
     */
    @GetRequest("notification")
    ApiCall<BaseResponse<List<NotificationInfo>>> get(@UrlParam("shopId") String shopId);

}
