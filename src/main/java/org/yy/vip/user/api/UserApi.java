/*
 * Declares the user-account HTTP calls as a Retrofit interface. Each method maps to a relative
 * path resolved against the Retrofit base URL and returns an RxJava Observable, so a request is
 * only sent once something subscribes to it.
 */
package org.yy.vip.user.api;

import org.yy.vip.base.api.BaseResponse;
import org.yy.vip.user.api.bean.CodeRequest;
import org.yy.vip.user.api.bean.LoginBody;
import org.yy.vip.user.api.bean.ModifyBody;
import org.yy.vip.user.api.bean.PhoneVerify;
import org.yy.vip.user.api.bean.User;

import retrofit2.http.Body;
import rx.Observable;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface UserApi {

    @GET("user/pre")
    Observable<BaseResponse> preRequest();

    @POST("common/code")
    Observable<BaseResponse> requestCode(@Body CodeRequest body);

    /**
     * register, login, wxlogin, auth and modify all expect a User in the response payload, while
     * the other calls return an untyped or String BaseResponse.
     */
    @POST("user/register")
    Observable<BaseResponse<User>> register(@Body LoginBody body);

    @POST("user/login/v2")
    Observable<BaseResponse<User>> login(@Body LoginBody body);

    @POST("user/wxlogin")
    Observable<BaseResponse<User>> wxlogin(@Body PhoneVerify phoneVerify);

    @POST("user/auth")
    Observable<BaseResponse<User>> auth();

    @POST("user/modifyV2")
    Observable<BaseResponse<User>> modify(@Body ModifyBody body);

    @POST("user/reset")
    Observable<BaseResponse<String>> resetPwd(@Body LoginBody body);

    @POST("user/delete")
    Observable<BaseResponse> delete(@Body PhoneVerify phoneVerify);
}
