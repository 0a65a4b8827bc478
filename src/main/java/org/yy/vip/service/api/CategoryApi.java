package org.yy.vip.service.api;

import java.util.List;

import org.yy.vip.base.api.BaseResponse;
import org.yy.vip.service.api.bean.Category;

import unnamed.Body;
import unnamed.Call;
import unnamed.GetRequest;
import unnamed.PostRequest;
import unnamed.Query;

/**
 * Category endpoints. Create returns the stored category; update and delete return a response with
 * no typed payload.
 */
public interface CategoryApi {

    @GetRequest("category/list")
    Call<BaseResponse<List<Category>>> list(@Query("shopId") String shopId);

    @PostRequest("category/create")
    Call<BaseResponse<Category>> create(@Body Category category);

    @PostRequest("category/update")
    Call<BaseResponse> modify(@Body Category category);

    @PostRequest("category/delete")
    Call<BaseResponse> delete(@Body Category category);

}
