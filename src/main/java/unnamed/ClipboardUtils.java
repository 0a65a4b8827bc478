/*
 * Static helpers that put plain text on the system clipboard and read text back from it.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardUtils {

    public static void copy(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip's label is null; only the text is stored.
        manager.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    /** The clipboard's text, or "" when it holds none. */
    public static String getText(Context context) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = manager.getPrimaryClip();
        // Only the first item is read, and any others are ignored; an item with no text, such as a
        // URI, also gives "".
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return "";
        }
        // toString turns the CharSequence into a plain String and drops any styling it carries.
        return clip.getItemAt(0).getText().toString();
    }
}
