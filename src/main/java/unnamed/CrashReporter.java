/*
 * init installs a global handler that wraps whichever handler was already set. It logs the
 * throwable, reports it to UmengTracker, and then hands it to the earlier handler.
 */
package unnamed;

import android.content.Context;

/**
 * Reports an uncaught exception to the tracker and the log before the default handler ends the app.
 */
public class CrashReporter {

    public static void init(Context context) {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            Logger.warn("crash: " + e);
            // The tracker instance can be null, for example before it is set up, so the report is
            // skipped rather than throwing inside the handler.
            if (UmengTracker.getInstance() != null) {
                UmengTracker.getInstance().trackSelfError(String.valueOf(e));
            }
            if (previous != null) {
                previous.uncaughtException(thread, e);
            }
        });
    }
}
