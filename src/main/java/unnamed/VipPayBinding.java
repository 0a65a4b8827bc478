/*
 * Inflates the pay screen without a parent and looks up its back button once in the constructor.
 * The inflated view is kept as `root` and returned by `getRoot`.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import org.yy.vip.R;

/**
 * The one-member cashier's screen: back, and the container of the cashier.
 */
public final class VipPayBinding {
    public final View root;
    public final View backBtn;

    public VipPayBinding(View root) {
        this.root = root;
        backBtn = root.findViewById(R.id.backBtn);
    }

    public static VipPayBinding inflate(LayoutInflater inflater) {
        return new VipPayBinding(inflater.inflate(R.layout.activity_vip_pay, null, false));
    }

    public View getRoot() {
        return root;
    }
}
