/*
 * Passes the application to WeChatHelper.init, the only SDK started here.
 */
package unnamed;

import android.app.Application;

/**
 * The SDKs that may start only after the privacy consent.
 */
public class ThirdPartySdk {

    public static void init(Application app) {
        WeChatHelper.init(app);
    }
}
