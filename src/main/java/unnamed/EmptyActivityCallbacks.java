package unnamed;

import android.app.Activity;

/**
 * Default {@link ActivityCallbacks callbacks} implementation on which all callbacks do nothing.
 */
public final class EmptyActivityCallbacks implements ActivityCallbacks {

   /**
    * Deliberately empty, for callers that need a callbacks object without side effects.
    */
   @Override
   public void onActivityCreated(Activity activity) {
   }

}
