/*
 * Retrofit service for the purchase endpoints; each method POSTs to its path and returns an RxJava
 * Observable of the BaseResponse wrapper, with order and check sending an ID body.
 */
package org.yy.vip.buy.api;

import java.util.List;

import org.yy.vip.base.api.BaseResponse;
import org.yy.vip.base.api.bean.ID;
import org.yy.vip.buy.api.bean.BuyResult;
import org.yy.vip.buy.api.bean.Goods;
import org.yy.vip.buy.api.bean.Order;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

public interface BuyApi {

    @POST("goods/list")
    Observable<BaseResponse<List<Goods>>> goods();

    @POST("pay/order")
    Observable<BaseResponse<Order>> order(@Body ID body);

    @POST("pay/check")
    Observable<BaseResponse<BuyResult>> check(@Body ID body);

    @POST("goods/sms")
    Observable<BaseResponse<List<Goods>>> smsGoods();
}
