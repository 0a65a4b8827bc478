/*
 * Inflates the service month report layout and looks up its back button, tab indicator and pager
 * once, for the screen to wire up.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.yy.vip.R;

/**
 * Views of the service month report: its tabs and their pager.
 */
public final class ServiceMonthReportBinding {
    public final View root, back;
    public final MagicIndicator indicator;
    public final ViewPager viewPager;

    public ServiceMonthReportBinding(View root) {
        this.root = root;
        back = root.findViewById(R.id.back);
        indicator = root.findViewById(R.id.indicator);
        viewPager = root.findViewById(R.id.viewPager);
    }

    public static ServiceMonthReportBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent; the caller attaches the root, for example as its content
        // view.
        return new ServiceMonthReportBinding(inflater.inflate(R.layout.activity_service_month_report, null));
    }

    public View getRoot() {
        return root;
    }
}
