package unnamed;

import android.content.Context;

/**
 * The recharge's pick of a way of paying.
 */
public class StaffDialog extends PayMethodDialog {

    public StaffDialog(Context context, StaffDialogListener listener) {
        super(context, listener);
    }
}
