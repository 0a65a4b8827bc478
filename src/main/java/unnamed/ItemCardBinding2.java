package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.yy.vip.R;

/**
 * One of a member's cards: its name and what is left on it.
 */
public final class ItemCardBinding2 {
    public final View root;
    public final TextView tvName;
    public final TextView tvValue;

    public ItemCardBinding2(View root) {
        this.root = root;
        tvName = root.findViewById(R.id.tvName);
        tvValue = root.findViewById(R.id.tvValue);
    }

    public static ItemCardBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemCardBinding2(inflater.inflate(R.layout.item_member_card, parent, attachToParent));
    }

    public View getRoot() {
        return root;
    }
}
