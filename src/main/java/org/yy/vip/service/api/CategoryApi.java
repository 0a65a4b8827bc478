/*
 * Retrofit declarations for category endpoints: list fetches a shop's categories by query
 * parameter, while create, update and delete post a Category body. Only create returns a typed
 * Category; the rest return a raw BaseResponse.
 */
package org.yy.vip.service.api;

import java.util.List;

import org.yy.vip.base.api.BaseResponse;
import org.yy.vip.service.api.bean.Category;

import retrofit2.http.Body;
import rx.Observable;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CategoryApi {

    @GET("category/list")
    Observable<BaseResponse<List<Category>>> list(@Query("shopId") String shopId);

    @POST("category/create")
    Observable<BaseResponse<Category>> create(@Body Category category);

    @POST("category/update")
    Observable<BaseResponse> modify(@Body Category category);

    @POST("category/delete")
    Observable<BaseResponse> delete(@Body Category category);

}
