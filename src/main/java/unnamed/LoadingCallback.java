/*
 * Returns the callback_loading layout id, from which LoadSir builds this state's view.
 */
package unnamed;

import com.kingja.loadsir.callback.Callback;

import org.yy.vip.R;

/**
 * The state shown while a screen's data loads.
 */
public class LoadingCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.callback_loading;
    }
}
