/*
 * Retrofit declaration of the staff endpoints. Each method POSTs its body object to a path
 * relative to the client's base URL and returns an RxJava 1 Observable that wraps the reply in
 * BaseResponse.
 */
package org.yy.vip.staff.api;

import java.util.List;

import org.yy.vip.base.api.BaseResponse;
import org.yy.vip.staff.api.bean.SalaryBody;
import org.yy.vip.staff.api.bean.SalaryInfo;
import org.yy.vip.staff.api.bean.Staff;
import org.yy.vip.staff.api.bean.StaffBody;
import org.yy.vip.user.api.bean.User;
import org.yy.vip.vip.api.bean.UserIdBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

public interface StaffApi {

    @POST("user/staffLogin")
    Observable<BaseResponse<User>> login(@Body StaffBody body);


    @POST("user/staffList")
    Observable<BaseResponse<List<Staff>>> list(@Body StaffBody body);

    @POST("user/createStaff")
    Observable<BaseResponse<Staff>> create(@Body StaffBody body);


    @POST("user/staffDetail")
    Observable<BaseResponse<Staff>> detail(@Body StaffBody body);


    /**
     * Only this endpoint takes a UserIdBody instead of a staff body.
     */
    @POST("user/salaryInfo")
    Observable<BaseResponse<SalaryInfo>> salaryInfo(@Body UserIdBody body);

    /**
     * These three calls use a raw BaseResponse, so callers get no typed payload back.
     */
    @POST("user/modifySalary")
    Observable<BaseResponse> modifySalary(@Body SalaryBody body);

    @POST("user/updateStaff")
    Observable<BaseResponse> modify(@Body StaffBody body);

    @POST("user/deleteStaff")
    Observable<BaseResponse> delete(@Body StaffBody body);
}
