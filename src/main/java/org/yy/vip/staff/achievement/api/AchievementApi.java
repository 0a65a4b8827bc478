/*
 * Retrofit declarations for the staff-achievement endpoints. Each GET maps its arguments to query
 * parameters and returns an rx Observable of a BaseResponse that wraps the payload: a list or a
 * single Achievement, a list of MonthAchievement, or a list of Record.
 */
package org.yy.vip.staff.achievement.api;

import java.util.List;

import org.yy.vip.base.api.BaseResponse;
import org.yy.vip.record.api.bean.Record;
import org.yy.vip.staff.achievement.api.bean.Achievement;
import org.yy.vip.staff.achievement.api.bean.MonthAchievement;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

/**
 * 员工业绩相关接口
 */
public interface AchievementApi {

    @GET("achievement/month")
    Observable<BaseResponse<List<MonthAchievement>>> month(@Query("shopId") String shopId,
                                                     @Query("date") String date);

    @GET("achievement/monthOfUser")
    Observable<BaseResponse<Achievement>> monthOfUser(@Query("userId") String userId,
                                                @Query("date") String date);

    @GET("achievement/dayOfMonth")
    Observable<BaseResponse<List<Achievement>>> dayOfMonth(@Query("userId") String userId,
                                                     @Query("month") String month);

    /**
     * Paged Record list for one user. page is sent as an int query parameter, while every other
     * parameter in this interface is a string.
     */
    @GET("achievement/records")
    Observable<BaseResponse<List<Record>>> records(@Query("userId") String userId,
                                             @Query("page") int page);
}
