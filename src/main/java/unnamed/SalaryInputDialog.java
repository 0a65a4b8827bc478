/*
 * An input dialog that accepts only plain non-negative numbers. It passes the text, not a parsed
 * value, to the callback, and sets the keyboard to digits with a decimal point.
 */
package unnamed;

import android.app.Activity;
import android.text.InputType;

/**
 * Asks for one number (a pay or a percentage) under the given title; the number goes to the callback.
 */
public class SalaryInputDialog extends InputDialog {

    public SalaryInputDialog(Activity activity, int titleRes, ValueCallback<String> callback) {
        super(activity, titleRes, (text, text2) -> {
            // Accepts 12 and 12.5 but not an empty text, .5, 12. or -3. Returning false rejects
            // the text without calling the callback; the second value is not used.
            if (!text.matches("\\d+(\\.\\d+)?")) {
                return false;
            }
            callback.onResult(text);
            return true;
        });
        setLabel(titleRes);
        binding.edit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }
}
