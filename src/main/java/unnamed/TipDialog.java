/*
 * Builds a ConfirmDialog with the same title and message, then hides its cancel button with GONE
 * so that only the confirm button is left. T is only passed on to ConfirmDialog.Builder.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import org.yy.vip.R;

/**
 * A message with a title and one button that closes it.
 */
public class TipDialog {

    public static class Builder<T> {
        private final Context context;
        private String title, message;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder<T> setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder<T> setMessage(String message) {
            this.message = message;
            return this;
        }

        public Dialog build() {
            Dialog dialog = new ConfirmDialog.Builder<T>(context).setTitle(title).setMessage(message).build();
            // GONE rather than INVISIBLE, so the hidden button takes no space in the layout.
            dialog.findViewById(R.id.btnCancel).setVisibility(View.GONE);
            return dialog;
        }
    }
}
