package org.yy.vip.backup.api;

import org.yy.vip.backup.api.bean.ShopIdBody;
import org.yy.vip.backup.api.bean.VipResult;
import org.yy.vip.base.api.BaseResponse;

import unnamed.Body;
import unnamed.Call;
import unnamed.PostRequest;

/**
 * Retrofit endpoint for the backup query; the path is resolved against the base URL set in
 * ApiRetrofit.
 */
public interface BackupApi {

    @PostRequest("backup/query")
    Call<BaseResponse<VipResult>> query(@Body ShopIdBody body);
}
