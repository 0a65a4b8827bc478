/*
 * Declares the Retrofit endpoints for a shop's preset card options, each giving an RxJava
 * Observable of a BaseResponse. list fetches one shop's options by shopId; the other three post a
 * whole PreCard as the body.
 */
package org.yy.vip.card.api;

import java.util.List;

import org.yy.vip.base.api.BaseResponse;
import org.yy.vip.card.api.bean.PreCard;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Description: 预办卡的配置相关Api接口
 */
public interface CardApi {

    /**
     * 获取开办卡列表
     */
    @GET("preCard/list")
    Observable<BaseResponse<List<PreCard>>> list(@Query("shopId") String shopId);

    // 开办卡的增删改
    @POST("preCard/create")
    Observable<BaseResponse<PreCard>> create(@Body PreCard preCard);

    @POST("preCard/delete")
    Observable<BaseResponse<PreCard>> delete(@Body PreCard preCard);

    /**
     * modify is the method name, but it posts to the update path.
     */
    @POST("preCard/update")
    Observable<BaseResponse<PreCard>> modify(@Body PreCard preCard);

}
