package org.yy.vip.report.api;

import java.util.List;

import org.yy.vip.base.api.BaseResponse;
import org.yy.vip.report.api.bean.Report;
import org.yy.vip.report.api.bean.Total;

import unnamed.ApiCall;
import unnamed.GetRequest;
import unnamed.Query;

/**
 * 分析统计API
 */
public interface ReportApi {
    /**
     * 今日统计
     */
    @GetRequest("report/today")
    ApiCall<BaseResponse<Report>> today(@Query("shopId") String id);

    /**
     * 查询历史统计
     */
    @GetRequest("report/history")
    ApiCall<BaseResponse<List<Report>>> history(@Query("shopId") String id,
                                                @Query("page") int page);

    /**
     * 月度统计报告
     */
    @GetRequest("report/month")
    ApiCall<BaseResponse<List<Report>>> month(@Query("shopId") String id,
                                              @Query("page") int page);

    /**
     * 总体统计
     */
    @GetRequest("report/total")
    ApiCall<BaseResponse<Total>> total(@Query("shopId") String id);
}
