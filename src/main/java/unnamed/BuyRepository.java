/*
 * Runs the purchase requests: listing goods, listing SMS goods, creating an order for a chosen
 * goods item and checking an order, all through a BuyApi obtained from ApiRetrofit. Each request
 * is registered with addSubscription. Its subscriber passes either the response's data or the
 * error message to an optional ResultCallback. release delegates to onUnsubscribe from
 * BaseRepository.
 */
package unnamed;

import java.util.List;

import org.yy.vip.base.api.ApiRetrofit;
import org.yy.vip.base.api.BaseRepository;
import org.yy.vip.base.api.BaseResponse;
import org.yy.vip.base.api.BaseSubscriber;
import org.yy.vip.base.api.bean.ID;
import org.yy.vip.buy.api.BuyApi;
import org.yy.vip.buy.api.bean.BuyResult;
import org.yy.vip.buy.api.bean.Goods;
import org.yy.vip.buy.api.bean.Order;

public class BuyRepository extends BaseRepository {
    /**
     * Retrofit service created once for each repository, in the constructor.
     */
    public BuyApi api;

    public BuyRepository() {
        api = ApiRetrofit.getInstance().getApi(BuyApi.class);
    }

    public void getGoods(ResultCallback callback){
        addSubscription(api.goods() , new BaseSubscriber<BaseResponse<List<Goods>>>() {
            @Override
            public void onSuccess(BaseResponse<List<Goods>> response) {
                // A null callback is allowed; the result is then dropped.
                if(callback != null){
                    callback.onSuccess(response.data);
                }
            }

            @Override
            public void onError(int errNum, String errMsg) {
                if(callback != null){
                    // Only the message reaches the callback; the numeric error code errNum is
                    // discarded.
                    callback.onError(errMsg);
                }
            }
        });
    }

    public void getSmsGoods(ResultCallback callback){
        addSubscription(api.smsGoods() , new BaseSubscriber<BaseResponse<List<Goods>>>() {
            @Override
            public void onSuccess(BaseResponse<List<Goods>> response) {
                if(callback != null){
                    // Passes the list from the response's data field as it is, which is the same
                    // handling as getGoods.
                    callback.onSuccess(response.data);
                }
            }

            @Override
            public void onError(int errNum, String errMsg) {
                if(callback != null){
                    callback.onError(errMsg);
                }
            }
        });
    }

    public void createOrder(Goods goods , ResultCallback callback){
        // The order request sends only the goods' _id, wrapped in an ID body.
        addSubscription(api.order(new ID(goods._id)) , new BaseSubscriber<BaseResponse<Order>>() {
            @Override
            public void onSuccess(BaseResponse<Order> response) {
                if(callback != null){
                    // Delivers the created Order, whose orderId is what checkOrder sends.
                    callback.onSuccess(response.data);
                }
            }

            @Override
            public void onError(int errNum, String errMsg) {
                if(callback != null){
                    callback.onError(errMsg);
                }
            }
        });
    }

    public void checkOrder(Order order , ResultCallback callback){
        // Checking sends only the order's orderId, wrapped in an ID body, for example from an
        // Order delivered by createOrder's callback.
        addSubscription(api.check(new ID(order.orderId)),new BaseSubscriber<BaseResponse<BuyResult>>() {
            @Override
            public void onSuccess(BaseResponse<BuyResult> response) {
                if(callback != null){
                    callback.onSuccess(response.data);
                }
            }

            @Override
            public void onError(int errNum, String errMsg) {
                if(callback != null){
                    callback.onError(errMsg);
                }
            }
        });
    }

    public void release() {
        onUnsubscribe();
    }

}
