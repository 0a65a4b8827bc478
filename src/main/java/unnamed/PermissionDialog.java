/*
 * Shows the permission_title heading and the given message with OK and cancel buttons. Each button
 * dismisses the dialog, then calls the matching listener method.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import org.yy.vip.R;

/**
 * Tells why a permission is needed before the system asks for it.
 */
public class PermissionDialog extends Dialog {

    public interface Listener {
        void onConfirm();

        void onCancel();
    }

    public PermissionDialog(Context context, String msg, Listener listener) {
        super(context);
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null);
        ConfirmDialogBinding binding = ConfirmDialogBinding.bind(root);
        ((TextView) root.findViewById(R.id.title)).setText(R.string.permission_title);
        ((TextView) root.findViewById(R.id.des)).setText(msg);
        binding.btnCancel.setOnClickListener(v -> {
            dismiss();
            listener.onCancel();
        });
        binding.btnOk.setOnClickListener(v -> {
            dismiss();
            listener.onConfirm();
        });
        // The dialog stays cancelable, so back or an outside tap closes it without calling either
        // listener method.
        setContentView(root);
    }
}
