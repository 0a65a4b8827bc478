package unnamed;

import org.yy.vip.pay.PayFragment;

public class PayTextCallback implements DataCallback<String> {

    public final PayFragment fragment;

    public PayTextCallback(PayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(String s) {
        // Each result replaces the fragment's messageText content.
        PayFragment.getBinding(fragment).messageText.setText(s);
    }
}
