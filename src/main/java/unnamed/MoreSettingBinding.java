/*
 * Looks up the settings screen's back button and six item rows once, at construction, so the
 * activity can attach click handlers without searching again.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import org.yy.vip.R;

/**
 * Views of the more-settings screen (layout activity_more_setting).
 */
public final class MoreSettingBinding {
    /**
     * A field is null when its id is missing from the inflated layout.
     */
    public final View root, btnBack, itemFeedback, itemExport, itemClear, itemRate, itemShare, itemAbout;

    public MoreSettingBinding(View root) {
        this.root = root;
        btnBack = root.findViewById(R.id.btnBack);
        itemFeedback = root.findViewById(R.id.itemFeedback);
        itemExport = root.findViewById(R.id.itemExport);
        itemClear = root.findViewById(R.id.itemClear);
        itemRate = root.findViewById(R.id.itemRate);
        itemShare = root.findViewById(R.id.itemShare);
        itemAbout = root.findViewById(R.id.itemAbout);
    }

    public static MoreSettingBinding inflate(LayoutInflater inflater) {
        // With a null parent, the layout_ attributes of the layout's root are not applied.
        return new MoreSettingBinding(inflater.inflate(R.layout.activity_more_setting, null));
    }

    public View getRoot() {
        return root;
    }
}
