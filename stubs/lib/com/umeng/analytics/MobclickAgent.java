/*
 * Plain stand-in for Umeng's analytics (an outside tracking service that can't be had here): it
 * keeps the events the app reports in memory and sends nothing.
 */
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MobclickAgent {

    public static final List<String> events = new ArrayList<>();

    public static void onEvent(Context context, String eventId, Map<String, String> values) {
        events.add(eventId + values);
    }
}
