/*
 * Loads one page of SMS orders through NotifyApi and relays the outcome to a ResultCallback, which
 * may be null. The API comes from the ApiRetrofit singleton when the repository is created, and
 * each request is registered through the inherited addSubscription.
 */
package unnamed;

import java.util.List;

import org.yy.vip.base.api.ApiRetrofit;
import org.yy.vip.base.api.BaseRepository;
import org.yy.vip.base.api.BaseResponse;
import org.yy.vip.base.api.BaseSubscriber;
import org.yy.vip.notify.api.NotifyApi;
import org.yy.vip.notify.api.bean.Order;

public class SmsOrderRepository extends BaseRepository {

    public NotifyApi notifyApi = ApiRetrofit.getInstance().getApi(NotifyApi.class);

    public void loadSmsOrders(int page, final ResultCallback callback) {
        addSubscription(notifyApi.smsOrders(page), new BaseSubscriber<BaseResponse<List<Order>>>() {

            @Override
            public void onSuccess(BaseResponse<List<Order>> response) {
                if (callback != null) {
                    callback.onSuccess(response.data);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    // Only the message is passed on; the numeric code stays here.
                    callback.onError(msg);
                }
            }
        });
    }
}
