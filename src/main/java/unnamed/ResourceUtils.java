/*
 * Static helpers around one stored application context. init must run first, because every other
 * method reads context. Toasts are short and are built on that context.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Holds the application context for code that has none, and shows toasts and strings through it.
 */
public class ResourceUtils {

    public static Context context;

    public static void init(Context c) {
        // Keeps the application context rather than the caller's, so an activity passed here is
        // not held.
        context = c.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static String getString(int resId) {
        return context.getString(resId);
    }

    public static int dpToPx(double dp) {
        // For example, density 2.0 and 1.5 dp give 3 px; density 1.5 and 3 dp give 4.5, which
        // rounds to 5.
        return (int) Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static void showToast(int resId) {
        showToast(getString(resId));
    }

    public static void showToast(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
