/*
 * Wraps the service day report layout. The constructor finds the back control, title, month
 * switches, tab indicator and pager under the given root and keeps them as fields. No lookup is
 * checked, so any view absent from the layout leaves a null field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.yy.vip.R;

/**
 * Views of one service's day report: the month switch, the tabs and their pager.
 */
public final class ActivityServiceDayReportBinding {
    public final View root, back, hiddenView, currentMonth, lastMonth, content;
    public final TextView title;
    public final MagicIndicator indicator;
    public final ViewPager viewPager;

    public ActivityServiceDayReportBinding(View root) {
        this.root = root;
        back = root.findViewById(R.id.back);
        title = root.findViewById(R.id.title);
        hiddenView = root.findViewById(R.id.hiddenView);
        currentMonth = root.findViewById(R.id.currentMonth);
        lastMonth = root.findViewById(R.id.lastMonth);
        content = root.findViewById(R.id.content);
        indicator = root.findViewById(R.id.indicator);
        viewPager = root.findViewById(R.id.viewPager);
    }

    public static ActivityServiceDayReportBinding inflate(LayoutInflater inflater) {
        // The two-argument inflate with a null root attaches nothing and returns the layout's own
        // root.
        return new ActivityServiceDayReportBinding(inflater.inflate(R.layout.activity_service_day_report, null));
    }

    public View getRoot() {
        return root;
    }
}
