/*
 * Sends a recharge request through the VipApi obtained from the shared ApiRetrofit instance and
 * reports the outcome to an optional callback. Success passes null rather than the response body.
 * Errors pass only the message and drop the numeric code.
 */
package unnamed;

import org.yy.vip.base.api.ApiRetrofit;
import org.yy.vip.base.api.BaseRepository;
import org.yy.vip.base.api.BaseResponse;
import org.yy.vip.base.api.BaseSubscriber;
import org.yy.vip.vip.api.VipApi;
import org.yy.vip.vip.api.bean.RechargeBody;

public class RechargeRepository extends BaseRepository {

    public VipApi api;

    public RechargeRepository() {
        api = ApiRetrofit.getInstance().getApi(VipApi.class);
    }

    public void recharge(RechargeBody body, ResultCallback callback) {
        // The call is registered through the inherited addSubscription, and both handlers skip the
        // callback when it is null.
        addSubscription(api.recharge(body), new BaseSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse r) {
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    callback.onError(msg);
                }
            }
        });
    }
}
