/*
 * Retrofit endpoints for member records. Each is a POST whose body object is serialized as the
 * request, and whose reply arrives as an RxJava Observable of BaseResponse. Calls that return no
 * payload use the raw BaseResponse.
 */
package org.yy.vip.vip.api;

import java.util.List;

import org.yy.vip.base.api.BaseResponse;
import org.yy.vip.vip.api.bean.ConsumeBody;
import org.yy.vip.vip.api.bean.ConsumeResult;
import org.yy.vip.vip.api.bean.RechargeBody;
import org.yy.vip.vip.api.bean.SearchBody;
import org.yy.vip.vip.api.bean.SearchResult;
import org.yy.vip.vip.api.bean.UserIdBody;
import org.yy.vip.vip.api.bean.Vip;
import org.yy.vip.vip.api.bean.VipBody;
import org.yy.vip.vip.api.bean.VipDetail;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

public interface VipApi {
    @POST("vip/create")
    Observable<BaseResponse<Vip>> create(@Body VipBody vip);

    @POST("vip/search")
    Observable<BaseResponse<List<Vip>>> search(@Body SearchBody body);

    /**
     * Takes the same SearchBody as search, but the v2 path answers with a SearchResult that adds
     * total and page to the list.
     */
    @POST("v2/vip/search")
    Observable<BaseResponse<SearchResult>> filter(@Body SearchBody body);

    @POST("vip/detail")
    Observable<BaseResponse<VipDetail>> detail(@Body UserIdBody body);

    @POST("vip/recharge")
    Observable<BaseResponse> recharge(@Body RechargeBody body);

    /**
     * VipBody extends RechargeBody, so a modify request can also carry recharge fields.
     */
    @POST("vip/modify")
    Observable<BaseResponse> modify(@Body VipBody body);

    @POST("vip/consume")
    Observable<BaseResponse<ConsumeResult>> consume(@Body ConsumeBody body);

    @POST("vip/delete")
    Observable<BaseResponse> delete(@Body UserIdBody body);
}
