/*
 * Static entry point that requires initialize to be called first. initialize records support and
 * sets the flag; getOuid and isSupported throw a RuntimeException until then.
 */
package unnamed;

import android.content.Context;

public class OuidSdk {
    public static void initialize(Context context) {
        SdkState.supported = ((OuidProvider.Holder) null).instance.isSupported(context.getApplicationContext());
        SdkState.initialized = true;
    }

    public static String getOuid(Context context) {
        if (SdkState.initialized) {
            // Asks for the identifier under the name "OUID", using the application context.
            return ((OuidProvider.Holder) null).instance.getId(context.getApplicationContext(), "OUID");
        }
        throw new RuntimeException("SDK Need Init First!");
    }

    public static boolean isSupported() {
        if (SdkState.initialized) {
            return SdkState.supported;
        }
        throw new RuntimeException("SDK Need Init First!");
    }
}
