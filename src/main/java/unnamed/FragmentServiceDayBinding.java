/*
 * Wraps an inflated day-report view and looks up its chart and list by ID once, in the
 * constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;

import org.yy.vip.R;

/**
 * Views of one day-report tab: the chart and the list under it.
 */
public final class FragmentServiceDayBinding {
    public final View root;
    public final LineChart chart;
    public final RecyclerView recyclerView;

    public FragmentServiceDayBinding(View root) {
        this.root = root;
        // No null checks: an absent ID leaves the field null, which shows only when the field is
        // used.
        chart = root.findViewById(R.id.chart);
        recyclerView = root.findViewById(R.id.recyclerView);
    }

    public static FragmentServiceDayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, LayoutInflater returns the parent rather than the new view,
        // so root becomes the parent and both lookups search all of it.
        return new FragmentServiceDayBinding(inflater.inflate(R.layout.fragment_service_day, parent, attachToParent));
    }

    public View getRoot() {
        return root;
    }
}
