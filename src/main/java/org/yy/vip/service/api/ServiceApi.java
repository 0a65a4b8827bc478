/*
 * Retrofit declarations for service items: create, update and delete each post a ServiceBody, and
 * only create returns the resulting ServiceItem inside BaseResponse.
 */
package org.yy.vip.service.api;

import org.yy.vip.base.api.BaseResponse;
import org.yy.vip.service.api.bean.ServiceBody;
import org.yy.vip.service.api.bean.ServiceItem;

import retrofit2.http.Body;
import rx.Observable;
import retrofit2.http.POST;

public interface ServiceApi {

    @POST("item/create")
    Observable<BaseResponse<ServiceItem>> create(@Body ServiceBody item);

    @POST("item/update")
    Observable<BaseResponse> modify(@Body ServiceBody item);

    @POST("item/delete")
    Observable<BaseResponse> delete(@Body ServiceBody item);

}
