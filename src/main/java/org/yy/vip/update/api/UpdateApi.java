/*
 * Retrofit GET to api/version that sends a version number as a query parameter and emits the
 * wrapped Version reply.
 */
package org.yy.vip.update.api;

import org.yy.vip.base.api.BaseResponse;
import org.yy.vip.update.api.bean.Version;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

public interface UpdateApi {

    @GET("api/version")
    Observable<BaseResponse<Version>> checkVersion(@Query("version") int version);
}
