/*
 * Wraps one inflated item_category row, so an adapter reaches its name text and indicator view
 * without looking them up again.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.yy.vip.R;

/**
 * One row of the category column: its name and the mark shown in ID mode.
 */
public final class CategoryItemBinding {
    public final View root, indicator;
    public final TextView tvName;

    public CategoryItemBinding(View root) {
        this.root = root;
        tvName = root.findViewById(R.id.tvName);
        indicator = root.findViewById(R.id.indicator);
    }

    /**
     * Pass false in RecyclerView's onCreateViewHolder, where the list attaches the row itself; the
     * parent still supplies layout params.
     */
    public static CategoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new CategoryItemBinding(inflater.inflate(R.layout.item_category, parent, attachToParent));
    }

    public View getRoot() {
        return root;
    }
}
