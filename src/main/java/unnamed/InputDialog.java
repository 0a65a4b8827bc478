/*
 * Builds an input dialog from dialog_input, seeding the field with a hint and optional initial
 * text; Cancel always dismisses.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import org.yy.vip.R;

/**
 * One line of input; the listener's answer decides whether the dialog closes (true) or stays.
 */
public class InputDialog extends Dialog {

    public interface InputListener {
        /**
         * Only the first argument carries the entry; this class always passes null as the second.
         */
        boolean onConfirm(String text, String text2);
    }

    public final InputDialogBinding binding;

    public InputDialog(Context context, int hintRes, InputListener listener) {
        this(context, hintRes, listener, null);
    }

    public InputDialog(Context context, int hintRes, InputListener listener, String initial) {
        super(context);
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_input, null);
        binding = InputDialogBinding.bind(root);
        setContentView(root);
        binding.edit.setHint(hintRes);
        // A null initial, as the three-argument constructor passes, leaves the field empty.
        binding.edit.setText(initial);
        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.btnOk.setOnClickListener(v -> {
            // Text is trimmed first, so an entry of only spaces reaches the listener as an empty
            // string; returning false keeps the dialog open.
            if (listener.onConfirm(binding.edit.getText().toString().trim(), null)) {
                dismiss();
            }
        });
    }

    /**
     * Sets the title view; without this call the layout's own title text stays.
     */
    public void setLabel(int titleRes) {
        binding.title.setText(titleRes);
    }
}
