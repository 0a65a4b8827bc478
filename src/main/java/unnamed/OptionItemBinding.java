/*
 * Looks up an option row's title text and indicator view once, right after inflating item_option.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.yy.vip.R;

/**
 * One way of paying in the cashier: its title, and a mark shown when it has expired.
 */
public final class OptionItemBinding {
    public final View root;
    public final TextView tvTitle;
    public final View indicator;

    public OptionItemBinding(View root) {
        this.root = root;
        tvTitle = root.findViewById(R.id.tvTitle);
        indicator = root.findViewById(R.id.indicator);
    }

    /**
     * Pass attachToParent false for list rows. With true, inflate returns the parent, so the
     * lookups search the whole parent.
     */
    public static OptionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new OptionItemBinding(inflater.inflate(R.layout.item_option, parent, attachToParent));
    }

    public View getRoot() {
        return root;
    }
}
