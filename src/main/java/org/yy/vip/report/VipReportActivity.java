/*
 * Shows a shop's overall member statistics as three summary texts and a two-slice pie of members
 * with and without card balance. onCreate inflates the layout, wraps contentLayout in a LoadSir
 * LoadService and asks ReportPresenter for the total of MAppliction.shopId, with totalObserver as
 * the callback. On success the observer fills the texts and the chart, then shows the content. On
 * error it swaps in the error view, whose reload shows the loading view and repeats the same
 * request. onDestroy calls the presenter's onUnsubscribe.
 */
package org.yy.vip.report;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import java.util.ArrayList;
import java.util.List;

import org.yy.vip.R;
import org.yy.vip.base.BaseActivity;
import org.yy.vip.base.MAppliction;
import org.yy.vip.report.api.bean.Total;

import unnamed.ErrorCallback;
import unnamed.LoadingCallback;
import unnamed.ReportPresenter;
import unnamed.ResultCallback;
import unnamed.StatsPieBinding;

/**
 * 报告页面
 */
public class VipReportActivity extends BaseActivity {

    public ReportPresenter presenter;
    public StatsPieBinding binding;
    public LoadService loadService;

    /**
     * The first load and every reload share this observer, so each response redraws the texts and
     * the chart from scratch.
     */
    public ResultCallback<Total> totalObserver = new ResultCallback<Total>() {
        @Override
        public void onSuccess(Total data) {
            binding.vipRemainText.setText(String.format(getString(R.string.vip_total_fee), data.money_of_vip));
            binding.totalIncomeText.setText(String.format(getString(R.string.total_income), data.income));
            binding.vipCardsText.setText(String.format(getString(R.string.vip_total_num), data.count_of_cards));

            // With percent values on, each slice shows its share of the sum of both entries: 30
            // members with balance and 10 without show as 75% and 25%. The center text carries the
            // absolute total in vip instead.
            binding.pieChart.setUsePercentValues(true);
            binding.pieChart.setExtraOffsets(20f, 0f, 20f, 0f);
            binding.pieChart.getDescription().setEnabled(false);

            binding.pieChart.setDrawCenterText(true);
            binding.pieChart.setCenterText(String.format(getString(R.string.vip_total_count), data.vip));
            binding.pieChart.setEntryLabelTextSize(9f);
            binding.pieChart.setCenterTextSize(14f);

            List<PieEntry> list = new ArrayList<>();
            String label = String.format(getString(R.string.vip_with_money_status), data.vip_with_remain);
            list.add(new PieEntry(data.vip_with_remain, label));
            label = String.format(getString(R.string.vip_with_no_money_status), data.vip_with_empty);
            list.add(new PieEntry(data.vip_with_empty, label));

            PieDataSet dataSet = new PieDataSet(list, "");
            // Entries take colors from this list in order, so the balance slice is drawn in red
            // and the empty slice in blue.
            List<Integer> colors = new ArrayList<>();
            colors.add(getResources().getColor(R.color.color_red));
            colors.add(getResources().getColor(R.color.color_blue));
            colors.add(getResources().getColor(R.color.color_green));
            colors.add(getResources().getColor(R.color.color_purple));
            colors.add(getResources().getColor(R.color.color_light_blue));
            dataSet.setColors(colors);

            PieData pieData = new PieData(dataSet);

            // PercentFormatter is given the chart so it adds the percent sign only when the chart
            // uses percent values, which was switched on above.
            pieData.setValueFormatter(new PercentFormatter(binding.pieChart));
            pieData.setValueTextSize(12f);
            pieData.setValueTextColor(Color.WHITE);
            binding.pieChart.setData(pieData);

            Legend legend = binding.pieChart.getLegend();
            legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
            legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
            legend.setOrientation(Legend.LegendOrientation.VERTICAL);
            legend.setTextSize(14f);
            legend.setTextColor(getResources().getColor(R.color.color_text_light));
            legend.setDrawInside(false);
            legend.setYOffset(40f);
            // Called only after the chart has its data, so the content view never appears half
            // filled.
            loadService.showSuccess();
        }

        @Override
        public void onError(String error) {
            loadService.showCallback(ErrorCallback.class);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = StatsPieBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backButton.setOnClickListener(v -> onBackPressed());

        // The reload listener fires on a tap on a callback view, after onCreate has returned, so
        // presenter below is assigned by then.
        loadService = LoadSir.getDefault().register(binding.contentLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                presenter.loadTotal(MAppliction.shopId, totalObserver);
            }
        });

        presenter = new ReportPresenter();
        presenter.loadTotal(MAppliction.shopId, totalObserver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onUnsubscribe();
    }
}
