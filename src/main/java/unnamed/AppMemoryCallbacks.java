/*
 * Activity and component callbacks with empty handlers, except that a low-memory signal is routed
 * into onTrimMemory.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

public final class AppMemoryCallbacks implements ActivityCallbacks, ComponentCallbacks2 {
  @Override public void onActivityCallback(Activity activity) { }
  @Override public void onConfigurationChanged(Configuration newConfig) { }
  @Override public void onTrimMemory(int level) { }

  @Override
  public void onLowMemory() {
    // Treats low memory as the UI-hidden trim level, which onTrimMemory then ignores.
    onTrimMemory(TRIM_MEMORY_UI_HIDDEN);
  }
}
