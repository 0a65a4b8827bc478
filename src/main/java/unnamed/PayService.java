package unnamed;

import org.yy.vip.base.api.ApiRetrofit;
import org.yy.vip.base.api.BaseRepository;
import org.yy.vip.base.api.BaseResponse;
import org.yy.vip.base.api.BaseSubscriber;
import org.yy.vip.vip.api.VipApi;
import org.yy.vip.vip.api.bean.ConsumeBody;
import org.yy.vip.vip.api.bean.ConsumeResult;

/**
 * Charges a guest or a member through vip/consume.
 */
public class PayService extends BaseRepository {

    public void consume(ConsumeBody body, ResultCallback<ConsumeResult> callback) {
        addSubscription(ApiRetrofit.getInstance().getApi(VipApi.class).consume(body),
                new BaseSubscriber<BaseResponse<ConsumeResult>>() {
                    @Override
                    public void onSuccess(BaseResponse<ConsumeResult> response) {
                        callback.onSuccess(response.data);
                    }

                    @Override
                    public void onError(int code, String message) {
                        callback.onError(message);
                    }
                });
    }
}
