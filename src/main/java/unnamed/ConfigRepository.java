/*
 * Sends shop and custom-config edits through the Retrofit config API and relays each outcome to a
 * ResultCallback. Each call is registered with addSubscription from BaseRepository. On success the
 * subscriber passes on the response's data; on error it passes only the message and drops the
 * numeric code. A null callback is allowed: the request still runs and its result is discarded.
 */
package unnamed;

import org.yy.vip.base.api.ApiRetrofit;
import org.yy.vip.base.api.BaseRepository;
import org.yy.vip.base.api.BaseResponse;
import org.yy.vip.base.api.BaseSubscriber;
import org.yy.vip.config.api.ConfigApi;
import org.yy.vip.config.api.bean.Config;
import org.yy.vip.config.api.bean.CustomConfig;
import org.yy.vip.config.api.bean.Shop;

public class ConfigRepository extends BaseRepository {
    /**
     * Taken from the ApiRetrofit singleton once per repository instance.
     */
    public ConfigApi configApi = ApiRetrofit.getInstance().getApi(ConfigApi.class);

    public void modifyShop(Shop shop, ResultCallback resultCallback) {
        addSubscription(configApi.modify(shop), new BaseSubscriber<BaseResponse<Config>>() {
            @Override
            public void onSuccess(BaseResponse<Config> baseResponse) {
                if (resultCallback != null) {
                    resultCallback.onSuccess(baseResponse.data);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (resultCallback != null) {
                    resultCallback.onError(msg);
                }
            }
        });
    }

    public void saveCustomConfig(CustomConfig params, ResultCallback callback) {
        addSubscription(configApi.custom(params), new BaseSubscriber<BaseResponse<CustomConfig>>() {

            @Override
            public void onSuccess(BaseResponse<CustomConfig> response) {
                if (callback != null) {
                    callback.onSuccess(response.data);
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                if (callback != null) {
                    callback.onError(errorMsg);    
                }
            }
        });
    }
}
