/*
 * Builds an input dialog with a title, a masked text field and two buttons. OK hands the trimmed
 * text to the callback; cancel hands nothing.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.yy.vip.R;

/**
 * Asks for a member's password; confirming hands the typed text to the callback.
 */
public class PasswordDialog extends Dialog {
    public final EditText edit;

    public PasswordDialog(Context context, int titleRes, ValueCallback<String> callback) {
        super(context);
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_input, null);
        setContentView(root);
        ((TextView) root.findViewById(R.id.title)).setText(titleRes);
        edit = root.findViewById(R.id.edit);
        // Masks the typed characters as a password field.
        edit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        root.findViewById(R.id.btnCancel).setOnClickListener(v -> dismiss());
        root.findViewById(R.id.btnOk).setOnClickListener(v -> {
            String password = edit.getText().toString().trim();
            // Clearing before dismiss means a reused dialog opens empty. The callback runs after
            // the dialog is gone, and it also receives an empty string when nothing was typed.
            edit.setText("");
            dismiss();
            callback.onResult(password);
        });
    }

    public void setHint(int hintRes) {
        edit.setHint(hintRes);
    }
}
