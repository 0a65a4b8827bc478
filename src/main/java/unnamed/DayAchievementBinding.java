/*
 * Wraps the day_achievement layout and finds its LineChart and RecyclerView by id once, so a tab
 * fills the chart and the list through fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;

import org.yy.vip.R;

/**
 * Views of one achievement tab: the per-day chart and list.
 */
public final class DayAchievementBinding {
    public final View root;
    public final LineChart chart;
    public final RecyclerView recyclerView;

    public DayAchievementBinding(View root) {
        this.root = root;
        chart = root.findViewById(R.id.chart);
        recyclerView = root.findViewById(R.id.recyclerview);
    }

    public View getRoot() {
        return root;
    }

    /**
     * Pass false when a pager or list adds the view itself; the parent still supplies layout
     * params.
     */
    public static DayAchievementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new DayAchievementBinding(inflater.inflate(R.layout.day_achievement, parent, attachToParent));
    }
}
