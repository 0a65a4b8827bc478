package org.yy.vip.user.api;

import org.yy.vip.base.api.BaseResponse;
import org.yy.vip.user.api.bean.CodeRequest;
import org.yy.vip.user.api.bean.LoginBody;
import org.yy.vip.user.api.bean.ModifyBody;
import org.yy.vip.user.api.bean.PhoneVerify;
import org.yy.vip.user.api.bean.User;

import unnamed.Body;
import unnamed.Call;
import unnamed.GetRequest;
import unnamed.PostRequest;

/**
 * Retrofit-style endpoint declarations. Each path is relative to the client's base URL, and the
 * call's generic type is the shape the response body is read into.
 */
public interface UserApi {

    @GetRequest("user/pre")
    Call<BaseResponse> preRequest();

    @PostRequest("common/code")
    Call<BaseResponse> requestCode(@Body CodeRequest body);

    @PostRequest("user/register")
    Call<BaseResponse<User>> register(@Body LoginBody body);

    @PostRequest("user/login/v2")
    Call<BaseResponse<User>> login(@Body LoginBody body);

    @PostRequest("user/wxlogin")
    Call<BaseResponse<User>> wxlogin(@Body PhoneVerify phoneVerify);

    /**
     * Takes no body, so the request is identified only by whatever the client adds to every call.
     */
    @PostRequest("user/auth")
    Call<BaseResponse<User>> auth();

    @PostRequest("user/modifyV2")
    Call<BaseResponse<User>> modify(@Body ModifyBody body);

    @PostRequest("user/reset")
    Call<BaseResponse<String>> resetPwd(@Body LoginBody body);

    @PostRequest("user/delete")
    Call<BaseResponse> delete(@Body PhoneVerify phoneVerify);
}
