/*
 * Base page that shows one metric of a daily Achievement list both as a line chart and as a row
 * list. The host StaffAchievementActivity owns the data, and onCreateView reads it from there; if
 * the data is not loaded yet, it asks the host to rebuild this view later. Subclasses supply only
 * three hooks: the float to plot, the text for each row and the chart title. The six metric pages
 * therefore share the layout, chart styling and adapter.
 */
package org.yy.vip.staff.achievement.day;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

import org.yy.vip.R;
import org.yy.vip.base.BaseFragment;
import org.yy.vip.staff.achievement.api.bean.Achievement;

import unnamed.AchievementAdapter;
import unnamed.AchievementAxisFormatter;
import unnamed.DayAchievementBinding;

/**
 * 每日业绩
 */
public abstract class DayAchievementFragment extends BaseFragment {

    public DayAchievementBinding binding;
    /**
     * The same list instance the host holds. The chart and the row adapter both read it, so it
     * must be set before either is built.
     */
    public List<Achievement> achievements;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DayAchievementBinding.inflate(inflater, container, false);
        // This cast means the fragment only works inside StaffAchievementActivity; any other host
        // throws ClassCastException.
        achievements = ((StaffAchievementActivity)getActivity()).getAchievements();
        // Returning the bare layout keeps the fragment valid while it has no data. showFragment
        // later detaches and re-attaches it, which runs onCreateView again.
        if (achievements == null) {
            // 数据尚未加载，交给Activity延时处理
            ((StaffAchievementActivity)getActivity()).showFragment(this);
            return binding.getRoot();
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(createAdapter());

        // initialize our LineChart:
        // 允许拖动图表
        binding.chart.setDragEnabled(true);
        // 关闭描述信息
        binding.chart.getDescription().setEnabled(false);
        // 允许缩放
        binding.chart.setScaleEnabled(true);
        // 允许双指缩放
        binding.chart.setPinchZoom(true);
        // 不绘制网格背景
        binding.chart.setDrawGridBackground(false);

        XAxis xAxis = binding.chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 keeps the x labels on whole indices, one for each entry.
        xAxis.setGranularity(1.0f);
        xAxis.setTextColor(getResources().getColor(R.color.axis_text_color));
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        binding.chart.getAxisRight().setEnabled(false);

        YAxis yAxis = binding.chart.getAxisLeft();
        yAxis.setTextColor(getResources().getColor(R.color.axis_text_color));
        yAxis.enableGridDashedLine(10f, 10f, 0f);

        //add data
        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < achievements.size(); i++) {
            // Entries are plotted in reverse list order. With the list [a, b, c], x=0 gets c, x=1
            // gets b and x=2 gets a, while the row list keeps the original order.
            Achievement achievement = achievements.get(achievements.size() - i - 1);
            values.add(new Entry(i, getValue(achievement)));
        }

        // The formatter gets the same list, unreversed, to label the x indices.
        AchievementAxisFormatter xAxisFormatter = new AchievementAxisFormatter(achievements);
        binding.chart.getXAxis().setValueFormatter(xAxisFormatter);

        // create a dataset
        LineDataSet set1 = new LineDataSet(values, getTitle());
        set1.setDrawCircles(false);
        set1.setLineWidth(1.5f);
        set1.setColor(getResources().getColor(R.color.primary));
        set1.setCircleColor(getResources().getColor(R.color.primary));
        set1.setHighLightColor(getResources().getColor(R.color.primary_hight_light));
        set1.setCircleRadius(1.0f);

        // create a data object with the data sets
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        LineData data = new LineData(dataSets);

        // set data
        binding.chart.setData(data);
        // Animates the line along x over 1000 ms.
        binding.chart.animateX(1000);

        // 刷新图表
        binding.chart.invalidate();

        return binding.getRoot();
    }

    /**
     * This anonymous adapter subclass routes row formatting back to the fragment's own
     * formatValue. Each metric page can then format its rows without needing its own adapter
     * class.
     */
    public final RecyclerView.Adapter createAdapter() {
        return new AchievementAdapter(achievements) {
            @Override
            public String formatValue(Achievement achievement) {
                // 不同的fragment格式化展示的数据
                return DayAchievementFragment.this.formatValue(achievement);
            }
        };
    }

    /**
     * 格式化业绩数据
     */
    public abstract String formatValue(Achievement achievement);

    /**
     * 获取业绩值
     */
    public abstract float getValue(Achievement achievement);

    /**
     * 图表标题
     */
    public abstract String getTitle();
}
