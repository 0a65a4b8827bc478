/*
 * Plain stand-in for Umeng's SDK set-up (an outside tracking service that can't be had here): it
 * only records whether the app initialised it.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;
    public static boolean initialized, preInitialized;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        initialized = true;
    }

    public static void preInit(Context context, String appKey, String channel) {
        preInitialized = true;
    }
}
