/*
 * Ends a recharge request on the recharge screen. Both outcomes hide the loading view first.
 * Success then shows a toast, sets result 110 and finishes; failure shows the message and leaves
 * the screen open.
 */
package unnamed;

import org.yy.vip.R;
import org.yy.vip.pay.RechargeActivity;

/**
 * A recharge's answer: done closes the screen with 110, a failure shows its message.
 */
public class RechargeCallback implements ResultCallback {
    public final RechargeActivity activity;

    public RechargeCallback(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        activity.hideLoading();
        ResourceUtils.showToast(R.string.recharge_success);
        // Set before finish so the calling screen receives it.
        activity.setResult(110);
        activity.finish();
    }

    @Override
    public void onError(String message) {
        activity.hideLoading();
        ResourceUtils.showToast(message);
    }
}
