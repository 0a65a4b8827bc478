package org.yy.vip.config.api;

import org.yy.vip.base.api.BaseResponse;
import org.yy.vip.config.api.bean.Config;
import org.yy.vip.config.api.bean.CustomConfig;
import org.yy.vip.config.api.bean.Shop;

import retrofit2.http.Query;
import rx.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Description: 店铺配置相关接口
 */
public interface ConfigApi {

    /**
     * 获取店铺预设置数据
     */
    @GET("shop/config")
    Observable<BaseResponse<Config>> get(@Query("shopId") String shopId);

    /**
     * 修改店铺自定义配置项
     */
    @POST("shop/custom")
    Observable<BaseResponse<CustomConfig>> custom(@Body CustomConfig customConfig);

    /**
     * 修改店铺基本信息
     */
    @POST("shop/modify")
    Observable<BaseResponse<Shop>> modify(@Body Shop shop);

}
