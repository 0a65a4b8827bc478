package unnamed;

import org.greenrobot.eventbus.EventBus;
import org.yy.vip.base.MAppliction;
import org.yy.vip.base.api.ApiRetrofit;
import org.yy.vip.base.api.BaseRepository;
import org.yy.vip.base.api.BaseResponse;
import org.yy.vip.base.api.BaseSubscriber;
import org.yy.vip.config.api.ConfigApi;
import org.yy.vip.config.api.bean.Config;
import org.yy.vip.config.api.bean.Shop;

/**
 * The shop's config from shop/config, kept for the whole app and saved between starts. Each change
 * of its state (0 loaded, 1 failed, 2 loading) is posted as a ConfigEvent.
 */
public class PreCardStorage extends BaseRepository {

    public static PreCardStorage instance;
    public Config config;
    public int configStatus = 2;

    public static void init() {
        instance = new PreCardStorage();
    }

    public static PreCardStorage getInstance() {
        return instance;
    }

    /** Restores the config saved by the last fetch. */
    public void load() {
        String saved = PrefsStore.getString("config");
        if (!saved.isEmpty()) {
            config = ListUtils.GSON.fromJson(saved, Config.class);
        }
    }

    /** Fetches the shop's config for the logged-in shop and saves it. */
    public void refresh() {
        setConfigStatus(2);
        addSubscription(ApiRetrofit.getInstance().getApi(ConfigApi.class).get(MAppliction.shopId),
                new BaseSubscriber<BaseResponse<Config>>() {
                    @Override
                    public void onSuccess(BaseResponse<Config> response) {
                        config = response.data;
                        save();
                        setConfigStatus(0);
                    }

                    @Override
                    public void onError(int code, String message) {
                        setConfigStatus(1);
                    }
                });
    }

    public void save() {
        PrefsStore.putString("config", ListUtils.GSON.toJson(config));
    }

    public void setConfigStatus(int status) {
        configStatus = status;
        EventBus.getDefault().post(new ConfigEvent(status));
    }

    public int getConfigStatus() {
        return configStatus;
    }

    public Config getConfig() {
        return config;
    }

    public Shop getShop() {
        return config == null ? null : config.basic;
    }
}
