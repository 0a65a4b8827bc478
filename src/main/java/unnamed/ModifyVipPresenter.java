/*
 * Sends a VipBody and reduces the answer for the callback: null data on success, and only the
 * message on error.
 */
package unnamed;

import org.yy.vip.base.api.ApiRetrofit;
import org.yy.vip.base.api.BaseRepository;
import org.yy.vip.base.api.BaseResponse;
import org.yy.vip.base.api.BaseSubscriber;
import org.yy.vip.vip.api.VipApi;
import org.yy.vip.vip.api.bean.VipBody;

/**
 * Saves a member's fields through vip/modify.
 */
public class ModifyVipPresenter extends BaseRepository {

    public void modifyVip(VipBody body, ResultCallback callback) {
        addSubscription(ApiRetrofit.getInstance().getApi(VipApi.class).modify(body), new BaseSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // The response body is dropped; the callback only learns that the save worked.
                callback.onSuccess(null);
            }

            @Override
            public void onError(int code, String message) {
                // The numeric error code is not passed on.
                callback.onError(message);
            }
        });
    }
}
