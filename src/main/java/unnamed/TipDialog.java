package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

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
            Dialog dialog = new Dialog(context);
            View root = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null);
            ConfirmDialogBinding binding = ConfirmDialogBinding.bind(root);
            ((TextView) root.findViewById(R.id.title)).setText(title);
            ((TextView) root.findViewById(R.id.des)).setText(message);
            binding.btnCancel.setVisibility(View.GONE);
            binding.btnOk.setOnClickListener(v -> dialog.dismiss());
            dialog.setContentView(root);
            return dialog;
        }
    }
}
