package org.yy.vip.service.report.api;

import java.util.List;

import org.yy.vip.base.api.BaseResponse;

import unnamed.Call;
import unnamed.GetRequest;
import unnamed.Query;

/**
 * dayOfMonth filters by item, shop and month; month takes only shop and date. Both wrap a list in
 * BaseResponse.
 */
public interface ServiceReportApi {

    @GetRequest("itemReport/dayOfMonth")
    Call<BaseResponse<List<ItemReport>>> dayOfMonth(@Query("itemId") String itemId,
                                                    @Query("shopId") String shopId,
                                                    @Query("month") String month);

    @GetRequest("itemReport/month")
    Call<BaseResponse<List<ItemReportMonth>>> month(@Query("shopId") String shopId,
                                                    @Query("date") String date);

}
