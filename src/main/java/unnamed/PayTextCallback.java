/*
 * Writes each string result into the payment fragment's method text view.
 */
package unnamed;

import org.yy.vip.pay.PayFragment;

public class PayTextCallback implements ValueCallback<String> {

    public final PayFragment fragment;

    public PayTextCallback(PayFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * fragment.binding must already be set when a result arrives, or this call throws
     * NullPointerException.
     */
    @Override
    public void onResult(String s) {
        // Each result replaces the fragment's payment-method text.
        fragment.binding.tvMethod.setText(s);
    }
}
