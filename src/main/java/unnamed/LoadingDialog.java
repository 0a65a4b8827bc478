/*
 * A plain Dialog showing the dialog_loading layout, which the caller must dismiss itself.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

import org.yy.vip.R;

/**
 * A spinner over the screen while a request runs; it cannot be cancelled by the user.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_loading);
        // Back presses and outside taps no longer close it.
        setCancelable(false);
    }
}
