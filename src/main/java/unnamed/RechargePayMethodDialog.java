/*
 * A pay method dialog built with the recharge screen's listener; everything else comes from
 * PayMethodDialog.
 */
package unnamed;

import android.content.Context;

/**
 * The recharge's pick of a way of paying.
 */
public class RechargePayMethodDialog extends PayMethodDialog {

    public RechargePayMethodDialog(Context context, RechargePayMethodListener listener) {
        super(context, listener);
    }
}
