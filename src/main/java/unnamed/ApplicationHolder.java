/*
 * Static helpers backed by the shared ChannelUtil instance: one reads the channel for a context's
 * application, and the other checks visibility of the application found through ActivityThread by
 * reflection.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.Method;

public class ApplicationHolder {
    /**
     * Cached reflective handle to ActivityThread.currentApplication, looked up on the first call
     * and reused afterwards.
     */
    public static Method currentAppMethod;

    public static String getAppChannel(Context context){
        ChannelUtil instance = ChannelUtil.getInstance();
        // Passes the application context rather than the caller's context, together with the
        // instance's defaultChannel.
        return instance.getChannel(context.getApplicationContext(), instance.defaultChannel);
    }

    // 通过反射 ActivityThread.currentApplication() 取得当前 Application 再进行检查
    public static final boolean isAppVisible() {
        Context app = null;
        try {
            if (currentAppMethod == null) {
                Class<?> aClass = Class.forName("android.app.ActivityThread");
                currentAppMethod = aClass.getMethod("currentApplication");
                currentAppMethod.setAccessible(true);
            }
            // The method is static, so it is invoked with a null receiver; any reflection failure
            // leaves app null and the method returns false.
            app = (Context) currentAppMethod.invoke(null);
        }
        catch (Exception ex) {
            String message = "ActivityThread:currentApplication --> " + ex.toString();
        }

        if (app == null) {
            return false;
        }
        return ChannelUtil.getInstance().checkVisible(app, false);
    }
}
