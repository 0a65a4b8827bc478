/*
 * Adds nothing to PayMethodDialog except taking a PayTextCallback as its callback.
 */
package unnamed;

import android.content.Context;

/**
 * The cashier's pick of a way of paying.
 */
public class OptionDialog extends PayMethodDialog {

    public OptionDialog(Context context, PayTextCallback callback) {
        super(context, callback);
    }
}
