/*
 * Sends custom analytics events through the Umeng SDK. One shared instance is created by init,
 * which configures the SDK with the stored context; preInit can be called earlier with the same
 * key and channel strings. Each track method builds a string map of its arguments and reports it
 * under an event id from the constants at the end, so callers must run init before getInstance
 * returns a usable tracker.
 */
package unnamed;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Map;

/**
 * Umeng分析统计
 */
public class UmengTracker {
    public Context context;
    /**
     * Stays null until init runs; getInstance returns it unchecked, so a track call before init
     * throws a NullPointerException.
     */
    public static UmengTracker instance = null;

    public UmengTracker(Context context){
        this.context = context;
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", "vivo", UMConfigure.DEVICE_TYPE_PHONE, null);
    }

    /**
     * Synchronized so concurrent first calls build only one tracker; later calls keep the first
     * context and do not configure the SDK again.
     */
    public static synchronized void init(Context c) {
        if (instance == null) {
            instance = new UmengTracker(c);
        }
    }

    public static void preInit(Context c) {
        UMConfigure.preInit(c, "YOUR_UMENG_APP_KEY", "vivo");
    }

    public static UmengTracker getInstance() {
        return instance;
    }

    public void trackSelfError(String error){
        // String concatenation turns a null error into the text null instead of a null map value.
        Map map = new HashMap();
        map.put("error", ""+error);
        MobclickAgent.onEvent(context, "self_error", map);
    }

    public void trackCreateVip(String money, String give, String method) {
        Map<String, String> map = new HashMap<>();
        map.put("money", money);
        map.put("give", give);
        map.put("method", method);
        // Arguments go in as given, so a null money, give or method is put into the map as a null
        // value.
        MobclickAgent.onEvent(context, V_CREATE, map);
    }

    public void trackPay(String type, String money, String method) {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("money", money);
        map.put("method", method);
        MobclickAgent.onEvent(context, V_PAY, map);
    }

    public void trackModifyVip(String phone, String pwd, String name) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        // The password itself is never sent, only true or false for whether one was given; for
        // example null or an empty pwd gives false.
        map.put("pwd", String.valueOf(pwd != null && !pwd.isEmpty()));
        map.put("name", name);
        MobclickAgent.onEvent(context, V_MODIFY, map);
    }

    public void trackDeleteVip(String remain, String total) {
        Map<String, String> map = new HashMap<>();
        map.put("remain", remain);
        map.put("total", total);
        MobclickAgent.onEvent(context, V_DELETE, map);
    }

    public void trackRecharge(String money, String give, String method)  {
        Map<String, String> map = new HashMap<>();
        map.put("money", money);
        map.put("give", give);
        map.put("method", method);
        MobclickAgent.onEvent(context, V_RECHARGE, map);
    }

    public void trackVipEnter(String from) {
        Map<String, String> map = new HashMap<>();
        map.put("from", from);
        MobclickAgent.onEvent(context, V_CREATE_FROM, map);
    }

    public void trackCall(String remain) {
        Map<String, String> map = new HashMap<>();
        map.put("remain", remain);
        MobclickAgent.onEvent(context, V_CALL, map);
    }


    public void trackSettingClick(String title) {
        Map<String, String> map = new HashMap<>();
        map.put("title", title);
        MobclickAgent.onEvent(context, SETTING_CLICK, map);
    }

    public void trackCardUse(String name, String count) {
        Map<String, String> map = new HashMap<>();
        map.put("name", name);
        map.put("count", count);
        MobclickAgent.onEvent(context, CARD_USE, map);
    }

    public void trackSearch(String type, String length) {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("length", length);
        MobclickAgent.onEvent(context, SEARCH, map);
    }

    public void trackCopyLink(String url, String title) {
        Map map = new HashMap();
        // Same concatenation as trackSelfError, so a null title or url is reported as the text
        // null.
        map.put("title", ""+title);
        map.put("url", ""+url);
        MobclickAgent.onEvent(context, COPY_LINK, map);
    }

    /**
     * Event ids passed to MobclickAgent.onEvent; these string values are the ids the events are
     * recorded under.
     */
    public static final String SETTING_CLICK = "setting_click";
    public static final String CARD_USE = "card_use";
    public static final String SEARCH = "search";
    public static final String COPY_LINK = "copy_link";

    // 添加会员
    public static final String V_CREATE = "create_vip";
    // 会员储值
    public static final String V_RECHARGE = "recharge";
    // 消费
    public static final String V_PAY = "pay";
    // 修改会员
    public static final String V_MODIFY = "modify_vip";
    // 删除会员
    public static final String V_DELETE = "delete_vip";
    // 从哪里进入添加会员页面
    public static final String V_CREATE_FROM = "enter_create_vip_from";

    public static final String V_CALL = "call";

}
