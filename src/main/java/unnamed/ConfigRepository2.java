package unnamed;

import org.yy.vip.base.api.ApiRetrofit;
import org.yy.vip.base.api.BaseRepository;
import org.yy.vip.base.api.BaseResponse;
import org.yy.vip.base.api.BaseSubscriber;
import org.yy.vip.config.api.ConfigApi;
import org.yy.vip.config.api.bean.CustomConfig;

public class ConfigRepository2 extends BaseRepository {
    /**
     * Each repository instance gets its API object when its fields are set up.
     */
    public ConfigApi configApi = ApiRetrofit.getInstance().getApi(ConfigApi.class);

    public void fetchCustomConfig(CustomConfig params, ResultCallback callback) {
        addSubscription(configApi.custom(params), new BaseSubscriber<BaseResponse<CustomConfig>>() {

            @Override
            public void onSuccess(BaseResponse<CustomConfig> response) {
                // A null callback is allowed; both outcomes are then ignored.
                if (callback != null) {
                    callback.onSuccess(response.data);
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                if (callback != null) {
                    // The numeric error code is dropped; only the message reaches the callback.
                    callback.onError(errorMsg);    
                }
            }
        });
    }
}
