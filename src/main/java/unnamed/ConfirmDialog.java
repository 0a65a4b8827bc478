/*
 * Builds confirm dialogs on the shared dialog_confirm layout. The builder collects texts, a
 * callback and one piece of data. Each call to build makes a fresh Dialog, so one builder can make
 * several. Cancel only dismisses; OK dismisses first and then calls the callback with the data.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import org.yy.vip.R;

/**
 * Asks to confirm an action; confirming hands the builder's data to the callback.
 */
public class ConfirmDialog {

    public static class Builder<T> {
        private final Context context;
        private String title, message, confirmText;
        private ValueCallback<T> callback;
        /**
         * Handed back unchanged to the callback on OK; it is null if setData was never called.
         */
        private T data;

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

        public Builder<T> setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public Builder<T> setConfirmCallback(ValueCallback<T> callback) {
            this.callback = callback;
            return this;
        }

        public Builder<T> setData(T data) {
            this.data = data;
            return this;
        }

        /**
         * The dialog is returned without being shown; the caller must call show.
         */
        public Dialog build() {
            Dialog dialog = new Dialog(context);
            View root = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null);
            ConfirmDialogBinding binding = ConfirmDialogBinding.bind(root);
            ((TextView) root.findViewById(R.id.title)).setText(title);
            ((TextView) root.findViewById(R.id.des)).setText(message);
            // A null or empty confirm text keeps the layout's default label on the OK button.
            if (!TextUtils.isEmpty(confirmText)) {
                binding.btnOk.setText(confirmText);
            }
            binding.btnCancel.setOnClickListener(v -> dialog.dismiss());
            binding.btnOk.setOnClickListener(v -> {
                // Dismissing before the callback means a callback that opens another dialog does
                // so after this one has closed.
                dialog.dismiss();
                if (callback != null) {
                    callback.onResult(data);
                }
            });
            dialog.setContentView(root);
            return dialog;
        }
    }
}
