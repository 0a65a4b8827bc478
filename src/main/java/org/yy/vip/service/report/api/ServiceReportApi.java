/*
 * Retrofit endpoints for item reports. dayOfMonth lists per-day ItemReport rows for one item, shop
 * and month. month lists ItemReportMonth rows for a shop and date. Both results come wrapped in
 * BaseResponse.
 */
package org.yy.vip.service.report.api;

import java.util.List;

import org.yy.vip.base.api.BaseResponse;

import rx.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ServiceReportApi {

    @GET("itemReport/dayOfMonth")
    Observable<BaseResponse<List<ItemReport>>> dayOfMonth(@Query("itemId") String itemId,
                                                    @Query("shopId") String shopId,
                                                    @Query("month") String month);

    @GET("itemReport/month")
    Observable<BaseResponse<List<ItemReportMonth>>> month(@Query("shopId") String shopId,
                                                    @Query("date") String date);

}
