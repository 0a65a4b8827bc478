package org.yy.vip.record.api;

import java.util.List;

import org.yy.vip.base.api.BaseResponse;
import org.yy.vip.base.api.bean.ID;
import org.yy.vip.record.api.bean.Record;

import unnamed.Body;
import unnamed.Call;
import unnamed.GET;
import unnamed.POST;
import unnamed.Query;

public interface RecordApi {

    /**
     * Paged by both page and size.
     */
    @GET("record/vip")
    Call<BaseResponse<List<Record>>> getVipRecords(@Query("userId") String userId, @Query("page") int page, @Query
            ("size") int size);

    /**
     * Takes a date filter and a page, but no size parameter.
     */
    @GET("record/shop")
    Call<BaseResponse<List<Record>>> getShopRecords(@Query("shopId") String shopId, @Query("date") String date, @Query
            ("page") int page);

    @POST("record/delete")
    Call<BaseResponse> delete(@Body ID id);

    @GET("record/detail")
    Call<BaseResponse<Record>> detail(@Query("id") String id);

}
