/*
 * Shows the breakdown of one Report as two pie charts, income by source and income by way of
 * payment. start packs the report into the Intent under "key_report", and onCreate reads it back
 * under the same key before building either chart, since both read its fields. Each chart shows
 * slice values as percentages of its own total, while each slice label carries the raw amount
 * formatted by a string resource.
 */
package org.yy.vip.report;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.ArrayList;
import java.util.List;

import org.yy.vip.R;
import org.yy.vip.base.BaseActivity;
import org.yy.vip.report.api.bean.Report;

import unnamed.ChartBinding;

public class SomeDayReportActivity extends BaseActivity {

    private ChartBinding binding;
    private Report report;

    /**
     * The key must match the one read in onCreate, and a report must be passed, because onCreate
     * reads its date with no check.
     */
    public static void start(Context context, Report report) {
        Intent intent = new Intent(context, SomeDayReportActivity.class);
        intent.putExtra("key_report", report);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ChartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backButton.setOnClickListener(v -> onBackPressed());
        // The cast matches the serializable extra that start stores.
        report = (Report) getIntent().getSerializableExtra("key_report");
        binding.titleText.setText(report.date);
        setupIncomeChart();
        setupSourceChart();
    }

    private void setupIncomeChart() {
        // With percent values on, each slice shows its share of the sum: amounts 50, 30 and 20
        // appear as 50%, 30% and 20% through the PercentFormatter set below.
        binding.chartCustom.setUsePercentValues(true);
        // Extra space of 20 left, 25 top, 20 right and 5 bottom around the pie.
        binding.chartCustom.setExtraOffsets(20, 25, 20, 5);
        binding.chartCustom.getDescription().setEnabled(false);
        binding.chartCustom.setDrawCenterText(true);
        binding.chartCustom.setCenterText(getString(R.string.income_source));
        binding.chartCustom.setEntryLabelTextSize(9f);
        binding.chartCustom.setCenterTextSize(14f);

        List<PieEntry> values = new ArrayList<>();

        // Slices go guest, recharge, new member; each label shows the raw amount, while the slice
        // value is shown as a percent.
        values.add(new PieEntry(report.income_guest,
                String.format(getString(R.string.entrance_guest_format), report.income_guest)));
        values.add(new PieEntry(report.income_recharge,
                String.format(getString(R.string.recharge_format), report.income_recharge)));
        values.add(new PieEntry(report.income_create_vip,
                String.format(getString(R.string.register_vip_format), report.income_create_vip)));

        PieDataSet set = new PieDataSet(values, "");

        // Five colors for three entries; colors are given out by entry position, so only
        // transparent_50, green and blue are drawn here.
        List<Integer> colors = new ArrayList<>();

        colors.add(getResources().getColor(R.color.transparent_50));
        colors.add(getResources().getColor(R.color.green));
        colors.add(getResources().getColor(R.color.blue));
        colors.add(getResources().getColor(R.color.theme_color_accent));
        colors.add(getResources().getColor(R.color.yellow));

        set.setColors(colors);

        PieData data = new PieData(set);
        data.setValueFormatter(new PercentFormatter(binding.chartCustom));
        data.setValueTextSize(12f);
        data.setValueTextColor(Color.WHITE);
        binding.chartCustom.setData(data);

        Legend legend = binding.chartCustom.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        legend.setTextSize(14f);
        legend.setTextColor(getResources().getColor(R.color.text_white));
        legend.setDrawInside(false);
        legend.setYEntrySpace(3f);
        // The negative offset pulls the legend up from its top-right place outside the pie.
        legend.setYOffset(-50f);
    }

    private void setupSourceChart() {
        binding.chartMethod.setUsePercentValues(true);
        binding.chartMethod.setExtraOffsets(20, 25, 20, 5);
        binding.chartMethod.getDescription().setEnabled(false);
        binding.chartMethod.setDrawCenterText(true);
        binding.chartMethod.setCenterText(getString(R.string.way_to_pay));
        binding.chartMethod.setEntryLabelTextSize(9f);
        binding.chartMethod.setCenterTextSize(14f);

        // Five slices in the order wechat, zhifubao, card, cash and other, each labeled with its
        // formatted amount.
        List<PieEntry> values = new ArrayList<>();
        values.add(new PieEntry(report.income_from_wechat, // y
                String.format(getString(R.string.wechat), report.income_from_wechat))); // label

        values.add(new PieEntry(report.income_from_zhifubao,
                String.format(getString(R.string.zhifubao), report.income_from_zhifubao)));

        values.add(new PieEntry(report.income_from_card,
                String.format(getString(R.string.card), report.income_from_card)));

        values.add(new PieEntry(report.income_from_cash,
                String.format(getString(R.string.cash), report.income_from_cash)));

        values.add(new PieEntry(report.income_from_other,
                String.format(getString(R.string.other), report.income_from_other)));

        PieDataSet set = new PieDataSet(values, "");

        // One color per entry by position: wechat blue, zhifubao theme_color_accent, card yellow,
        // cash transparent_50, other green.
        List<Integer> colors = new ArrayList<>();

        colors.add(getResources().getColor(R.color.blue));
        colors.add(getResources().getColor(R.color.theme_color_accent));
        colors.add(getResources().getColor(R.color.yellow));
        colors.add(getResources().getColor(R.color.transparent_50));
        colors.add(getResources().getColor(R.color.green));

        set.setColors(colors);

        PieData data = new PieData(set);
        data.setValueFormatter(new PercentFormatter(binding.chartMethod));
        data.setValueTextSize(12f);
        data.setValueTextColor(Color.WHITE);
        binding.chartMethod.setData(data);

        // Uses the same legend layout as the income chart so the two charts line up.
        Legend legend = binding.chartMethod.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        legend.setTextSize(14f);
        legend.setTextColor(getResources().getColor(R.color.text_white));
        legend.setDrawInside(false);
        legend.setYEntrySpace(3f);
        legend.setYOffset(-50f);
    }
}
