package org.yy.vip.staff.api;

import java.util.List;

import org.yy.vip.base.api.BaseResponse;
import org.yy.vip.staff.api.bean.SalaryBody;
import org.yy.vip.staff.api.bean.SalaryInfo;
import org.yy.vip.staff.api.bean.Staff;
import org.yy.vip.staff.api.bean.StaffBody;
import org.yy.vip.user.api.bean.User;
import org.yy.vip.vip.api.bean.UserIdBody;

import unnamed.Body;
import unnamed.Call;
import unnamed.PostRequest;

/**
 * Staff endpoints. Each one posts its body to the given relative path. StaffBody is shared by six
 * of them.
 */
public interface StaffApi {

    @PostRequest("user/staffLogin")
    Call<BaseResponse<User>> login(@Body StaffBody body);


    @PostRequest("user/staffList")
    Call<BaseResponse<List<Staff>>> list(@Body StaffBody body);

    @PostRequest("user/createStaff")
    Call<BaseResponse<Staff>> create(@Body StaffBody body);


    @PostRequest("user/staffDetail")
    Call<BaseResponse<Staff>> detail(@Body StaffBody body);


    @PostRequest("user/salaryInfo")
    Call<BaseResponse<SalaryInfo>> salaryInfo(@Body UserIdBody body);

    /**
     * These three calls return an untyped BaseResponse, so callers only get the status.
     */
    @PostRequest("user/modifySalary")
    Call<BaseResponse> modifySalary(@Body SalaryBody body);

    @PostRequest("user/updateStaff")
    Call<BaseResponse> modify(@Body StaffBody body);

    @PostRequest("user/deleteStaff")
    Call<BaseResponse> delete(@Body StaffBody body);
}
