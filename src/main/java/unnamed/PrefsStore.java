/*
 * Wraps one SharedPreferences file opened by init. Getters return an empty string or false for
 * missing keys. Writes use apply, which updates memory at once and writes the file in the
 * background.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preference store; every caller reads and writes the same file, so a key written by
 * one is seen by the others.
 */
public class PrefsStore {

    public static SharedPreferences prefs;

    /**
     * Must run before any other call, since prefs stays null until then.
     */
    public static void init(Context context) {
        prefs = context.getSharedPreferences("vip", Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return prefs.getString(key, "");
    }

    public static void putString(String key, String value) {
        // With apply rather than commit, the value can be read at once but the disk write may
        // finish later.
        prefs.edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
