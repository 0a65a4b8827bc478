/*
 * Builds a confirm dialog from the shared confirm layout with the app name as title and the exit
 * message as text; Cancel dismisses it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import org.yy.vip.R;

/**
 * Asks before the app closes; confirming calls the callback.
 */
public class ExitDialog extends Dialog {

    public ExitDialog(Context context, ValueCallback callback) {
        super(context);
        // Inflated with no parent, so the root's XML layout parameters are not resolved against
        // any parent before setContentView.
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null);
        ConfirmDialogBinding binding = ConfirmDialogBinding.bind(root);
        ((TextView) root.findViewById(R.id.title)).setText(R.string.app_name);
        ((TextView) root.findViewById(R.id.des)).setText(R.string.exit_msg);
        binding.btnCancel.setOnClickListener(v -> dismiss());
        // OK does not dismiss the dialog itself; it only passes null to the callback.
        binding.btnOk.setOnClickListener(v -> callback.onResult(null));
        setContentView(root);
    }
}
