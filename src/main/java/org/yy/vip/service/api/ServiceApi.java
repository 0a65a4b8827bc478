package org.yy.vip.service.api;

import org.yy.vip.base.api.BaseResponse;
import org.yy.vip.service.api.bean.ServiceBody;
import org.yy.vip.service.api.bean.ServiceItem;

import unnamed.Body;
import unnamed.Call;
import unnamed.PostRequest;

/**
 * Item endpoints take a ServiceBody. Only create returns the stored ServiceItem; update and delete
 * carry no typed payload.
 */
public interface ServiceApi {

    @PostRequest("item/create")
    Call<BaseResponse<ServiceItem>> create(@Body ServiceBody item);

    @PostRequest("item/update")
    Call<BaseResponse> modify(@Body ServiceBody item);

    @PostRequest("item/delete")
    Call<BaseResponse> delete(@Body ServiceBody item);

}
