/*
 * Declares one POST call that sends a page number and shop id and returns a wrapped page of member
 * details.
 */
package org.yy.vip.backup.api;

import org.yy.vip.backup.api.bean.ShopIdBody;
import org.yy.vip.backup.api.bean.VipResult;
import org.yy.vip.base.api.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

public interface BackupApi {

    @POST("backup/query")
    Observable<BaseResponse<VipResult>> query(@Body ShopIdBody body);
}
