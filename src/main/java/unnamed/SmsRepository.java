/*
 * Wraps three notification API calls, for listing SMS templates and for sending SMS. Each method
 * registers its request through addSubscription with a subscriber that hands response.data to the
 * callback's onSuccess or the error message to its onError. The API interface is fetched once per
 * repository from ApiRetrofit.getInstance().
 */
package unnamed;

import java.util.List;

import org.yy.vip.base.api.ApiRetrofit;
import org.yy.vip.base.api.BaseRepository;
import org.yy.vip.base.api.BaseResponse;
import org.yy.vip.base.api.BaseSubscriber;
import org.yy.vip.notify.api.NotifyApi;
import org.yy.vip.notify.api.bean.SmsAllBody;
import org.yy.vip.notify.api.bean.SmsManyBody;
import org.yy.vip.notify.api.bean.SmsTmp;

public class SmsRepository extends BaseRepository {

    public NotifyApi notifyApi = ApiRetrofit.getInstance().getApi(NotifyApi.class);

    /**
     * Fetches the manual template list; on success the callback receives that list as
     * response.data.
     */
    public void loadManualTemplates(ResultCallback callback) {
        addSubscription(notifyApi.manualTmpList(), new BaseSubscriber<BaseResponse<List<SmsTmp>>>() {
            @Override
            public void onSuccess(BaseResponse<List<SmsTmp>> response) {
                callback.onSuccess(response.data);
            }

            // The numeric error code is dropped; only the message reaches the callback.
            @Override
            public void onError(int code, String message) {
                callback.onError(message);
            }
        });
    }

    /**
     * Sends SMS as described by body; the raw BaseResponse type means data is passed on untyped.
     */
    public void sendManySms(SmsManyBody body, ResultCallback callback) {
        addSubscription(notifyApi.smsMany(body), new BaseSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                callback.onSuccess(response.data);
            }

            @Override
            public void onError(int code, String message) {
                callback.onError(message);
            }
        });
    }

    /**
     * Sends SMS as described by body, forwarding the untyped response data or the error message
     * just as sendManySms does.
     */
    public void sendAllSms(SmsAllBody body, ResultCallback callback) {
        addSubscription(notifyApi.smsAll(body), new BaseSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                callback.onSuccess(response.data);
            }

            @Override
            public void onError(int code, String message) {
                callback.onError(message);
            }
        });
    }
}
