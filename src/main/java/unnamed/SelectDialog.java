/*
 * Wraps an AlertDialog list. Items are shown in order, and a tap passes the tapped index and the
 * data given to show, unchanged, to the listener.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

/**
 * A list of choices; a tap hands its position and the caller's data to the listener.
 */
public class SelectDialog<T> {

    public interface Listener<T> {
        void onSelect(int position, T data);
    }

    public final Context context;
    public final List<String> items;

    public SelectDialog(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    public void show(Listener<T> listener, T data) {
        new AlertDialog.Builder(context)
                .setItems(items.toArray(new String[0]), (dialog, which) -> listener.onSelect(which, data))
                .show();
    }
}
