package unnamed;

import org.yy.vip.pay.RechargeActivity;

/**
 * Shows the picked way of paying on the recharge screen.
 */
public class StaffDialogListener implements ValueCallback<String> {
    public final RechargeActivity activity;

    public StaffDialogListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String method) {
        activity.binding.payMethod.setText(method);
    }
}
