package org.yy.vip.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.data.Entry;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import java.util.ArrayList;
import java.util.List;

import org.yy.vip.R;
import org.yy.vip.base.BaseFragment;
import org.yy.vip.base.MAppliction;
import org.yy.vip.report.api.bean.Report;

import unnamed.DataLoader;
import unnamed.EmptyCallback;
import unnamed.ErrorCallback;
import unnamed.IncomeChartBinding;
import unnamed.LoadingCallback;
import unnamed.ReportAxisFormatter;
import unnamed.ResultCallback;
import unnamed.em;
import unnamed.eo;
import unnamed.fm;
import unnamed.ll;
import unnamed.pn;
import unnamed.sl;
import unnamed.vm;

public class DayReportFragment extends BaseFragment implements eo {

    private IncomeChartBinding binding;
    private LoadService loadService;

    private DataLoader dataLoader;
    private List<Report> reports;
    private Report selectedReport;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        binding = IncomeChartBinding.inflate(inflater);
        binding.incomeChart.setDragEnabled(true);
        binding.incomeChart.getDescription().a(false);
        binding.incomeChart.setScaleEnabled(true);
        binding.incomeChart.setPinchZoom(true);
        binding.incomeChart.setDrawGridBackground(false);
        sl xAxis = binding.incomeChart.getXAxis();
        xAxis.a(sl.a.BOTTOM);
        xAxis.c(1.0f);
        xAxis.c(A().getColor(R.color.text_gray));
        xAxis.a(10f, 10f, 0f);

        binding.detailButton.setOnClickListener(v -> {
            if (selectedReport != null) {
                SomeDayReportActivity.start(o(), selectedReport);
            }
        });

        binding.incomeChart.setOnChartValueSelectedListener(this);

        binding.incomeChart.getAxisRight().a(false);
        ll yAxisLeft = binding.incomeChart.getAxisLeft();
        yAxisLeft.c(A().getColor(R.color.text_gray));
        yAxisLeft.a(10f, 10f, 0f);

        loadService = LoadSir.getDefault().register(binding.incomeChart, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                dataLoader.loadDayReports(MAppliction.shopId, 0, dataCallback);
            }
        });

        dataLoader = new DataLoader();
        dataLoader.loadDayReports(MAppliction.shopId, 0, dataCallback);
        return binding.getRoot();
    }

    private ResultCallback<List<Report>> dataCallback = new ResultCallback<List<Report>>() {
        @Override
        public void onSuccess(List<Report> results) {
            if (results == null || results.isEmpty()) {
                loadService.showCallback(EmptyCallback.class);
                return;
            }

            showReport(results.get(0));

            List<Entry> values = new ArrayList<>();
            reports = results;
            for (int i = 0; i < results.size(); i++) {
                // we have to reverse the list to show values correctly from left oldest date to right near date
                values.add(new Entry(i, results.get(results.size() - i - 1).income_total));
            }
            binding.incomeChart.getXAxis().a(new ReportAxisFormatter(results));

            fm dataSet = new fm(values, a(R.string.income));
            dataSet.a(false);
            dataSet.d(1.5f);
            dataSet.g(A().getColor(R.color.colorPrimary));
            dataSet.i(A().getColor(R.color.colorPrimary));
            dataSet.h(A().getColor(R.color.transparent_50));
            dataSet.c(1.0f);

            List<pn> dataSets = new ArrayList<>();
            dataSets.add(dataSet); // add the data sets

            em lineData = new em(dataSets);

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
        binding.incomeText.setText(String.format(a(R.string.income_unit_format), report.income_total));
    }

    @Override
    public void a(Entry e, vm h) {
        showReport(reports.get(reports.size() - 1 - (int) e.d()));
    }

    @Override
    public void d() {
    }
}
