package org.yy.vip.update.api;

import org.yy.vip.base.api.BaseResponse;
import org.yy.vip.update.api.bean.Version;

import unnamed.ApiCall;
import unnamed.GetRequest;
import unnamed.QueryParam;

public interface UpdateApi {

    /**
     * Sends the caller's version number to api/version as the "version" query parameter.
     */
    @GetRequest("api/version")
    ApiCall<BaseResponse<Version>> checkVersion(@QueryParam("version") int version);
}
