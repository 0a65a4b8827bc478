/*
 * Plots monthly income as a line chart with a summary of one chosen month and a button that opens
 * its breakdown. onCreateView sets up the chart, wraps it in a LoadSir holder and asks
 * ReportPresenter for the month reports with no page number. dataCallback fills the shared reports
 * list and plots it oldest first, and a tapped point is mapped back to its report, which
 * showReport shows and keeps in selectedReport for the detail button.
 */
package org.yy.vip.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import java.util.ArrayList;
import java.util.List;

import org.yy.vip.R;
import org.yy.vip.base.BaseFragment;
import org.yy.vip.base.MAppliction;
import org.yy.vip.report.api.bean.Report;

import unnamed.EmptyCallback;
import unnamed.ErrorCallback;
import unnamed.IncomeChartBinding;
import unnamed.LoadingCallback;
import unnamed.ReportAxisFormatter;
import unnamed.ReportPresenter;
import unnamed.ResultCallback;

public class MonthReportFragment extends BaseFragment implements OnChartValueSelectedListener {

    private IncomeChartBinding binding;
    private LoadService loadService;

    private ReportPresenter dataLoader;
    private List<Report> reports;
    private Report selectedReport;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        binding = IncomeChartBinding.inflate(inflater);
        // The only layout step that differs from the day chart: the tip text is made visible.
        binding.tipText.setVisibility(View.VISIBLE);
        binding.incomeChart.setDragEnabled(true);
        binding.incomeChart.getDescription().setEnabled(false);
        binding.incomeChart.setScaleEnabled(true);
        binding.incomeChart.setPinchZoom(true);
        binding.incomeChart.setDrawGridBackground(false);

        XAxis xAxis = binding.incomeChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Whole-number steps line the axis up with the integer x of each entry.
        xAxis.setGranularity(1.0f);
        xAxis.setTextColor(getResources().getColor(R.color.text_gray));
        xAxis.enableGridDashedLine(10f, 10f, 0f);

        binding.detailButton.setOnClickListener(v -> {
            // The button is inert until a load or a tap has set selectedReport.
            if (selectedReport != null) {
                SomeDayReportActivity.start(requireContext(), selectedReport);
            }
        });

        binding.incomeChart.setOnChartValueSelectedListener(this);
        binding.incomeChart.getAxisRight().setEnabled(false);
        YAxis yAxisLeft = binding.incomeChart.getAxisLeft();
        yAxisLeft.setTextColor(getResources().getColor(R.color.text_gray));
        yAxisLeft.enableGridDashedLine(10f, 10f, 0f);

        // Loading, empty and error views replace the chart inside this holder; a retry can only
        // come from one of them, after dataLoader has been created below.
        loadService = LoadSir.getDefault().register(binding.incomeChart, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                // Month requests carry no page number, so a retry repeats the first request
                // exactly.
                dataLoader.loadMonthReports(MAppliction.shopId, dataCallback);
            }
        });

        // Must run before the first request; dataCallback, a field, is set at construction.
        dataLoader = new ReportPresenter();
        dataLoader.loadMonthReports(MAppliction.shopId, dataCallback);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A reply that comes after the view is gone is dropped; a new view loads again.
        dataLoader.onUnsubscribe();
    }

    private ResultCallback<List<Report>> dataCallback = new ResultCallback<List<Report>>() {
        @Override
        public void onSuccess(List<Report> results) {
            // A null or empty reply shows the empty view and leaves the earlier chart data,
            // reports and selectedReport untouched.
            if (results == null || results.isEmpty()) {
                loadService.showCallback(EmptyCallback.class);
                return;
            }

            showReport(results.get(0));

            List<Entry> values = new ArrayList<>();
            reports = results;
            // Reads the reply from its end so the first item lands rightmost: with four reports m0
            // to m3, x0 holds m3 and x3 holds m0.
            for (int i = 0; i < results.size(); i++) {
                // we have to reverse the list to show values correctly from left oldest date to right near date
                values.add(new Entry(i, results.get(results.size() - i - 1).income_total));
            }
            // The formatter receives the reply unreversed.
            binding.incomeChart.getXAxis().setValueFormatter(new ReportAxisFormatter(results));

            LineDataSet dataSet = new LineDataSet(values, getString(R.string.income));
            dataSet.setDrawValues(false);
            dataSet.setLineWidth(1.5f);
            dataSet.setColor(getResources().getColor(R.color.colorPrimary));
            dataSet.setCircleColor(getResources().getColor(R.color.colorPrimary));
            dataSet.setHighLightColor(getResources().getColor(R.color.transparent_50));
            dataSet.setCircleRadius(1.0f);

            List<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(dataSet); // add the data sets

            LineData lineData = new LineData(dataSets);

            // set data
            binding.incomeChart.setData(lineData);
            binding.incomeChart.animateX(1000);
            binding.incomeChart.invalidate();

            loadService.showSuccess();
        }

        @Override
        public void onError(String error) {
            loadService.showCallback(ErrorCallback.class);
        }
    };

    public void showReport(Report report) {
        selectedReport = report;
        binding.dateText.setText(report.date);
        binding.incomeText.setText(String.format(getString(R.string.income_unit_format), report.income_total));
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Reverses the mapping from onSuccess: with four reports, x = 1 gives index 4 - 1 - 1 = 2,
        // the report plotted at x1. The chart gets points only on the path that sets reports, so
        // the list is filled before a tap.
        showReport(reports.get(reports.size() - 1 - (int) e.getX()));
    }

    /**
     * Deselecting keeps the last shown month and selectedReport.
     */
    @Override
    public void onNothingSelected() {
    }
}
