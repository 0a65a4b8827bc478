/*
 * Supplies the LoadSir error layout; reloadOnClick returning true asks LoadSir to reload when the
 * user taps it.
 */
package unnamed;

import com.kingja.loadsir.callback.Callback;

import org.yy.vip.R;

/**
 * The state shown when loading failed; a tap on it loads again.
 */
public class ErrorCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.callback_error;
    }

    @Override
    public boolean reloadOnClick() {
        return true;
    }
}
