package org.yy.vip.buy.api;

import java.util.List;

import org.yy.vip.base.api.BaseResponse;
import org.yy.vip.base.api.bean.ID;
import org.yy.vip.buy.api.bean.BuyResult;
import org.yy.vip.buy.api.bean.Goods;
import org.yy.vip.buy.api.bean.Order;

import unnamed.ApiCall;
import unnamed.BodyParam;
import unnamed.PostRequest;

/**
 * Every endpoint is a POST, and every response comes wrapped in BaseResponse.
 */
public interface BuyApi {

    @PostRequest("goods/list")
    ApiCall<BaseResponse<List<Goods>>> goods();

    /**
     * Creating an order and checking it both send their id in an ID body.
     */
    @PostRequest("pay/order")
    ApiCall<BaseResponse<Order>> order(@BodyParam ID body);

    @PostRequest("pay/check")
    ApiCall<BaseResponse<BuyResult>> check(@BodyParam ID body);

    @PostRequest("goods/sms")
    ApiCall<BaseResponse<List<Goods>>> smsGoods();
}
