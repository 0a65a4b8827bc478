/*
 * Keeps one static `IWXAPI`. `getApi` returns null until `init` has run, and each `init` replaces
 * the object and registers `APP_ID` again.
 */
package unnamed;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The app's one WeChat API object, registered under the app's WeChat id.
 */
public class WeChatHelper {

    public static final String APP_ID = "wx_vip_app_id";
    public static IWXAPI api;

    public static void init(Context context) {
        api = WXAPIFactory.createWXAPI(context, APP_ID, true);
        api.registerApp(APP_ID);
    }

    public static IWXAPI getApi() {
        return api;
    }
}
