/*
 * Shows the shared confirm layout with the cache texts. OK walks the app's cache directory and
 * deletes every file and folder in it. It then closes the dialog and shows a toast.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import org.yy.vip.R;

import java.io.File;

/**
 * Asks, then empties the app's cache folder (the network and image caches live there).
 */
public class ClearCacheDialog extends Dialog {

    public ClearCacheDialog(Context context) {
        super(context);
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null);
        ConfirmDialogBinding binding = ConfirmDialogBinding.bind(root);
        ((TextView) root.findViewById(R.id.title)).setText(R.string.clear_cache);
        ((TextView) root.findViewById(R.id.des)).setText(R.string.clear_cache_msg);
        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.btnOk.setOnClickListener(v -> {
            // listFiles returns null when the folder cannot be read; the loop then runs over an
            // empty array instead.
            File[] files = context.getCacheDir().listFiles();
            for (File file : files == null ? new File[0] : files) {
                delete(file);
            }
            dismiss();
            ResourceUtils.showToast(R.string.clear_cache_done);
        });
        setContentView(root);
    }

    /**
     * Deletes depth first, children before their folder, because File.delete fails on a non-empty
     * directory; failed deletions are ignored, so the toast shows anyway.
     */
    public static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
