package unnamed;

import org.yy.vip.base.api.ApiRetrofit;
import org.yy.vip.base.api.BaseRepository;
import org.yy.vip.base.api.BaseResponse;
import org.yy.vip.base.api.BaseSubscriber;
import org.yy.vip.config.api.ConfigApi;
import org.yy.vip.config.api.bean.Config;
import org.yy.vip.config.api.bean.Shop;

public class ConfigRepository extends BaseRepository {
    public ConfigApi configApi = ApiRetrofit.getInstance().getApi(ConfigApi.class);

    /**
     * The callback may be null, and then results are dropped. Success passes the response data on.
     * Error passes only the message, not the code.
     */
    public void modifyShop(Shop shop, ResultCallback resultCallback) {
        addSubscription(configApi.modify(shop), new BaseSubscriber<BaseResponse<Config>>() {
            @Override
            public void onSuccess(BaseResponse<Config> baseResponse) {
                if (resultCallback != null) {
                    resultCallback.onSuccess(baseResponse.data);
                }
            }

            @Override
            public void onError(int i, String str) {
                if (resultCallback != null) {
                    resultCallback.onError(str);
                }
            }
        });
    }
}
