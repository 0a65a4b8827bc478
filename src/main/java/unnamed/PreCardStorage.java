/*
 * Holds one process-wide config object that the getters read and the setters change. Each setter
 * writes the whole config back to preferences as JSON, and load restores it on the next start.
 * init must run before getInstance, and load must run before the first read if saved values are
 * wanted. refresh replaces the object with the server's copy, and a failed refresh keeps whatever
 * was already there.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import org.yy.vip.base.MAppliction;
import org.yy.vip.base.api.ApiRetrofit;
import org.yy.vip.base.api.BaseRepository;
import org.yy.vip.base.api.BaseResponse;
import org.yy.vip.base.api.BaseSubscriber;
import org.yy.vip.config.api.ConfigApi;
import org.yy.vip.config.api.bean.Config;
import org.yy.vip.config.api.bean.CustomConfig;
import org.yy.vip.config.api.bean.Shop;
import org.yy.vip.config.api.bean.SmsWarning;
import org.yy.vip.card.api.bean.PreCard;
import org.yy.vip.service.api.bean.Category;
import org.yy.vip.service.api.bean.ServiceItem;
import org.yy.vip.staff.api.bean.Staff;

import java.util.ArrayList;
import java.util.List;

/**
 * The shop's config from shop/config, kept for the whole app and saved between starts. Each change
 * of its state (0 loaded, 1 failed, 2 loading) is posted as a ConfigEvent.
 */
public class PreCardStorage extends BaseRepository {

    public static PreCardStorage instance;
    public Config config;
    /**
     * Starts at 2 without posting an event, so listeners learn of the first state only when
     * refresh runs.
     */
    public int configStatus = 2;

    public static void init() {
        // Until this runs, getInstance returns null.
        instance = new PreCardStorage();
    }

    public static PreCardStorage getInstance() {
        return instance;
    }

    /** Restores the config saved by the last fetch. */
    public void load() {
        String saved = PrefsStore.getString("config");
        // A missing value (the default) or a cleared one leaves config null, and getConfig creates
        // an empty config later.
        if (!saved.isEmpty()) {
            config = ListUtils.GSON.fromJson(saved, Config.class);
        }
    }

    /** Fetches the shop's config for the logged-in shop and saves it. */
    public void refresh() {
        // Posted before the request so screens can show loading; the status becomes 0 or 1 when
        // the answer arrives.
        setConfigStatus(2);
        addSubscription(ApiRetrofit.getInstance().getApi(ConfigApi.class).get(MAppliction.shopId),
                new BaseSubscriber<BaseResponse<Config>>() {
                    @Override
                    public void onSuccess(BaseResponse<Config> response) {
                        // Replaces the whole object, including any values set locally since the
                        // last load.
                        config = response.data;
                        // Saved before status 0 is posted, so a listener that reads the stored
                        // copy finds the new one.
                        persist();
                        setConfigStatus(0);
                    }

                    @Override
                    public void onError(int code, String message) {
                        // config is left untouched, so the previous or restored copy stays in use.
                        setConfigStatus(1);
                    }
                });
    }

    public void persist() {
        // Writes the whole config every time, so each setter costs a full serialization.
        PrefsStore.putString("config", ListUtils.GSON.toJson(config));
    }

    /** Forgets the shop's config, as on logout. */
    public void clear() {
        config = null;
        // An empty value is what load treats as nothing saved.
        PrefsStore.putString("config", "");
    }

    public void setConfigStatus(int status) {
        configStatus = status;
        // Posted on every call, even when the status has not changed.
        EventBus.getDefault().post(new ConfigEvent(status));
    }

    public int getConfigStatus() {
        return configStatus;
    }

    /** The config, made empty when none was loaded yet, so that setters always have one. */
    public Config getConfig() {
        // The new empty object is kept, so later setters change and persist this same object.
        if (config == null) {
            config = new Config();
        }
        return config;
    }

    public Shop getShop() {
        // Like the other getters except getServiceItems, this may return null when the config
        // lacks that part.
        return getConfig().basic;
    }

    public void setShop(Shop shop) {
        getConfig().basic = shop;
        persist();
    }

    public CustomConfig getCustomConfig() {
        return getConfig().customConfig;
    }

    public void saveCustomConfig(CustomConfig customConfig) {
        getConfig().customConfig = customConfig;
        persist();
    }

    public SmsWarning getSmsWarning() {
        return getConfig().sms;
    }

    public int getUnreadCount() {
        return getConfig().unread;
    }

    public List<Staff> getStaffs() {
        return getConfig().staffList;
    }

    public void setStaffList(List<Staff> staffs) {
        getConfig().staffList = staffs;
        persist();
    }

    public List<Category> getCategories() {
        return getConfig().categoryList;
    }

    public void setCategories(List<Category> categories) {
        getConfig().categoryList = categories;
        persist();
    }

    /** Never null: callers walk it unguarded. */
    public List<ServiceItem> getServiceItems() {
        List<ServiceItem> items = getConfig().serviceItemList;
        // The empty list is not stored, so adding to it leaves the config unchanged.
        return items == null ? new ArrayList<>() : items;
    }

    public List<PreCard> getPreCards() {
        return getConfig().cardList;
    }

    public void saveCards(List<PreCard> cards) {
        getConfig().cardList = cards;
        persist();
    }

    /** The newest notice the shop has read: every notice is read now, so the unread count falls to 0. */
    public void saveLastNotifyDate(String date) {
        getConfig().read_time = date;
        getConfig().unread = 0;
        persist();
        // Posted after saving, so listeners see the new unread count of 0.
        EventBus.getDefault().post(new NotificationEvent(0));
    }

    /** The read date kept by saveLastNotifyDate (the notices after it are unread). */
    public String getLastNotifyDate() {
        return getConfig().read_time;
    }
}
