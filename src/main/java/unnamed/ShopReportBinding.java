/*
 * Looks up the shop report screen's views once from the inflated root and keeps them in final
 * fields, so callers never search by id again.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.yy.vip.R;

/**
 * Views of the shop report screen: the back button, the tab titles and the pager under them.
 */
public final class ShopReportBinding {
    public final LinearLayout rootView;
    public final View backButton;
    public final MagicIndicator magicIndicator;
    public final ViewPager viewPager;

    public ShopReportBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.backButton = rootView.findViewById(R.id.backBtn);
        this.magicIndicator = rootView.findViewById(R.id.magicIndicator);
        this.viewPager = rootView.findViewById(R.id.viewPager);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ShopReportBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so layout params from the root element apply only once it is
        // attached. The cast requires the layout's root to be a LinearLayout.
        return new ShopReportBinding((LinearLayout) inflater.inflate(R.layout.shop_report, null, false));
    }
}
