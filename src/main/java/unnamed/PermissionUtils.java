/*
 * Decides from a permission request's result array whether every permission was granted.
 */
package unnamed;

import android.content.pm.PackageManager;

public class PermissionUtils {

    /** True when every asked permission was granted; an empty answer (a cancelled request) grants nothing. */
    public static boolean isAllGranted(int[] grantResults) {
        // The first entry that is not granted decides: {GRANTED, DENIED} returns false at the
        // second element.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return grantResults.length > 0;
    }
}
