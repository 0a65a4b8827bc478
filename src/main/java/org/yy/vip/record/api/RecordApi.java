/*
 * Retrofit endpoints for listing, viewing and deleting records, each returning an RxJava
 * Observable of BaseResponse. Member records page by page and size, while shop records take a shop
 * id, a date and a page with no size.
 */
package org.yy.vip.record.api;

import java.util.List;

import org.yy.vip.base.api.BaseResponse;
import org.yy.vip.base.api.bean.ID;
import org.yy.vip.record.api.bean.Record;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

public interface RecordApi {

    @GET("record/vip")
    Observable<BaseResponse<List<Record>>> getVipRecords(@Query("userId") String userId, @Query("page") int page, @Query
            ("size") int size);

    /**
     * Retrofit leaves out query parameters whose value is null, so a null date sends no date
     * parameter.
     */
    @GET("record/shop")
    Observable<BaseResponse<List<Record>>> getShopRecords(@Query("shopId") String shopId, @Query("date") String date, @Query
            ("page") int page);

    /**
     * The ID object is sent as the request body through the configured converter.
     */
    @POST("record/delete")
    Observable<BaseResponse> delete(@Body ID id);

    @GET("record/detail")
    Observable<BaseResponse<Record>> detail(@Query("id") String id);

}
