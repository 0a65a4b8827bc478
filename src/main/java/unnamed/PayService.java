/*
 * Sends one consume request per call and passes the ConsumeResult, or the error, to the callback.
 */
package unnamed;

import org.yy.vip.base.api.ApiRetrofit;
import org.yy.vip.base.api.BaseRepository;
import org.yy.vip.base.api.BaseSubscriber;
import org.yy.vip.vip.api.VipApi;
import org.yy.vip.vip.api.bean.ConsumeBody;
import org.yy.vip.vip.api.bean.ConsumeResult;

/**
 * Charges a guest or a member through vip/consume.
 */
public class PayService extends BaseRepository {

    public void consume(ConsumeBody body, ResultCallback<ConsumeResult> callback) {
        // The API is requested from ApiRetrofit anew on every call.
        addSubscription(ApiRetrofit.getInstance().getApi(VipApi.class).consume(body),
                BaseSubscriber.forward(callback));
    }
}
