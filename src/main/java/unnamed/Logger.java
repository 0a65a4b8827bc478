/*
 * Static wrappers over android.util.Log at info, debug and warn level; every message carries TAG,
 * so one logcat filter shows them all.
 */
package unnamed;

import android.util.Log;

/**
 * The app's log, under one tag.
 */
public class Logger {

    public static final String TAG = "vip";

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void warn(String msg) {
        Log.w(TAG, msg);
    }
}
