/*
 * Base for the three tab pages of the per-day report. It reads the report list from the hosting
 * ServiceDayReportActivity and shows it twice: as a line chart and as a RecyclerView list.
 * Subclasses supply the number to plot, the row text and the title. The view is built only when
 * the activity already holds reports; otherwise the bare layout is returned and the activity
 * rebuilds the fragment later.
 */
package org.yy.vip.service.report.day;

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
import org.yy.vip.service.report.api.ItemReport;

import unnamed.DateAxisFormatter;
import unnamed.FragmentServiceDayBinding;
import unnamed.ItemReportAdapter;

public abstract class ServiceDayFragment extends BaseFragment {

    public List<ItemReport> reports;
    public FragmentServiceDayBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentServiceDayBinding.inflate(inflater, container, false);
        // The cast requires the host to be ServiceDayReportActivity; any other host throws
        // ClassCastException here.
        reports = ((ServiceDayReportActivity) getActivity()).getReports();
        if (reports == null) {
            // Data not loaded yet; the activity refreshes this fragment later
            ((ServiceDayReportActivity) getActivity()).showFragment(this);
            return binding.getRoot();
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(createAdapter());

        binding.chart.setDragEnabled(true);
        binding.chart.getDescription().setEnabled(false);
        binding.chart.setScaleEnabled(true);
        binding.chart.setPinchZoom(true);
        binding.chart.setDrawGridBackground(false);
        // Granularity 1 keeps x labels on whole indexes, matching the integer x values given to
        // the entries below.
        XAxis xAxis = binding.chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1);
        xAxis.setTextColor(getResources().getColor(R.color.text_axis));
        xAxis.enableGridDashedLine(10, 10, 0);
        // Only the left axis shows values; the right one is switched off.
        YAxis axisRight = binding.chart.getAxisRight();
        axisRight.setEnabled(false);
        YAxis axisLeft = binding.chart.getAxisLeft();
        axisLeft.setTextColor(getResources().getColor(R.color.text_axis));
        axisLeft.enableGridDashedLine(10, 10, 0);

        // Entries run in reverse list order: for reports [a, b, c] the points are (0, c), (1, b),
        // (2, a). The last list element therefore sits at x = 0, while the RecyclerView keeps the
        // original order.
        List<Entry> values = new ArrayList<>();
        for (int i = 0; i < reports.size(); i++) {
            values.add(new Entry(i, getChartValue(reports.get(reports.size() - i - 1))));
        }
        DateAxisFormatter formatter = new DateAxisFormatter(reports);
        binding.chart.getXAxis().setValueFormatter(formatter);

        // The subclass title doubles as the data set label.
        LineDataSet dataSet = new LineDataSet(values, getTitle());
        dataSet.setDrawValues(false);
        dataSet.setLineWidth(1.5f);
        dataSet.setColor(getResources().getColor(R.color.colorPrimary));
        dataSet.setCircleColor(getResources().getColor(R.color.colorPrimary));
        dataSet.setCircleHoleColor(getResources().getColor(R.color.colorAccent));
        dataSet.setCircleRadius(1f);

        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);
        LineData data = new LineData(dataSets);

        // setData plus invalidate draws the chart, and animateX reveals it from left to right over
        // 1000 ms.
        binding.chart.setData(data);
        binding.chart.animateX(1000);
        binding.chart.invalidate();

        return binding.getRoot();
    }

    /**
     * Subclasses ItemReportAdapter only to route its formatValue to this fragment's formatValue,
     * so each tab's rows use the same formatting as that tab's subclass.
     */
    public final RecyclerView.Adapter createAdapter() {
        return new ItemReportAdapter(reports) {
            @Override
            public String formatValue(ItemReport report) {
                return ServiceDayFragment.this.formatValue(report);
            }

        };
    }

    /**
     * Y value plotted for one report.
     */
    public abstract float getChartValue(ItemReport report);

    /**
     * Text shown as the value of one list row.
     */
    public abstract String formatValue(ItemReport report);

    /**
     * Used as the chart label and by the activity as the tab title, which it reads from freshly
     * created fragments, so it must not depend on the view.
     */
    public abstract String getTitle();

}
