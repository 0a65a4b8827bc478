/*
 * Inflates the picker screen without a parent, then the constructor finds `back` and `skip` by id
 * once. `getRoot` returns the same inflated view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import org.yy.vip.R;

/**
 * The member picker's screen: back, skip, and the container of the search list.
 */
public final class VipSelectBinding {
    public final View root;
    public final View back;
    public final TextView skip;

    public VipSelectBinding(View root) {
        this.root = root;
        back = root.findViewById(R.id.back);
        // The result is assigned to a `TextView` field, so the layout's skip view must be a
        // `TextView` or this assignment fails at runtime.
        skip = root.findViewById(R.id.skip);
    }

    public static VipSelectBinding inflate(LayoutInflater inflater) {
        return new VipSelectBinding(inflater.inflate(R.layout.activity_vip_select, null, false));
    }

    public View getRoot() {
        return root;
    }
}
