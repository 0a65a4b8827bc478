/*
 * Wraps one activity to set its window's status bar colour and switch the light-status-bar flag on
 * or off, keeping every other system UI flag as it was.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Tints an activity's status bar; dark icons are asked for on a light colour.
 */
public class StatusBar {

    public final Activity activity;

    public StatusBar(Activity activity) {
        this.activity = activity;
    }

    public static StatusBar create(Activity activity) {
        return new StatusBar(activity);
    }

    public void setColor(int color, boolean lightIcons) {
        activity.getWindow().setStatusBarColor(color);
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // lightIcons true clears SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, and false sets it to ask for
        // dark icons. The other bits come from the flags read just above.
        decor.setSystemUiVisibility(lightIcons ? flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Nothing is kept per activity, so there is nothing to release. */
    public static void destroy(Activity activity) {
    }
}
