/*
 * Writes the chosen pay method's text into the recharge screen's payMethod view as given, without
 * any check.
 */
package unnamed;

import org.yy.vip.pay.RechargeActivity;

/**
 * Shows the picked way of paying on the recharge screen.
 */
public class RechargePayMethodListener implements ValueCallback<String> {
    public final RechargeActivity activity;

    public RechargePayMethodListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String method) {
        activity.binding.payMethod.setText(method);
    }
}
