package org.yy.vip.report.api;

import java.util.List;

import org.yy.vip.base.api.BaseResponse;
import org.yy.vip.report.api.bean.Report;
import org.yy.vip.report.api.bean.Total;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

/**
 * 分析统计API
 */
public interface ReportApi {
    /**
     * 今日统计
     */
    @GET("report/today")
    Observable<BaseResponse<Report>> today(@Query("shopId") String id);

    /**
     * 查询历史统计
     */
    @GET("report/history")
    Observable<BaseResponse<List<Report>>> history(@Query("shopId") String id,
                                                @Query("page") int page);

    /**
     * 月度统计报告
     */
    @GET("report/month")
    Observable<BaseResponse<List<Report>>> month(@Query("shopId") String id,
                                              @Query("page") int page);

    /**
     * 总体统计
     */
    @GET("report/total")
    Observable<BaseResponse<Total>> total(@Query("shopId") String id);
}
