/*
 * Hosts the day and month income tabs: a CommonNavigator with two title views and a line indicator
 * above a ViewPager backed by a FragmentListPagerAdapter. Title index 0 goes with
 * DayReportFragment and index 1 with MonthReportFragment, so the title count, title order and
 * fragment list must stay in step. Tapping a title moves the pager, and the indicator and pager
 * are passed together to ViewPagerIndicatorBinder.bindIndicator.
 */
package org.yy.vip.report;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.yy.vip.R;
import org.yy.vip.base.BaseActivity;
import org.yy.vip.view.indicator.CommonPagerTitleView;

import unnamed.FragmentListPagerAdapter;
import unnamed.ResourceUtils;
import unnamed.ShopReportBinding;
import unnamed.ViewPagerIndicatorBinder;

public class ShopReportActivity extends BaseActivity {

    private ShopReportBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ShopReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backButton.setOnClickListener(v -> onBackPressed());

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Fixed at 2 to match the two fragments added below.
                return 2;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView clipPagerTitleView = new CommonPagerTitleView(context);
                clipPagerTitleView.setNormalColor(getResources().getColor((R.color.text_light_gray)));
                clipPagerTitleView.setSelectedColor(getResources().getColor((R.color.text_white)));
                int p = ResourceUtils.dpToPx(16d);
                clipPagerTitleView.setPadding(p, 0, p, 0);
                // Index 0 gets next_day and any other index gets since_open, in the same order as
                // the fragments list.
                clipPagerTitleView.setText(index == 0 ? getString(R.string.next_day) : getString(R.string.since_open));
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The captured index selects the page at the same position.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the set width of 26 dp, whatever the title's
                // width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(ResourceUtils.dpToPx(26d));
                indicator.setLineHeight(ResourceUtils.dpToPx(2d));
                indicator.setColors(getResources().getColor((R.color.colorPrimary)));
                return indicator;
            }
        });

        binding.magicIndicator.setNavigator(commonNavigator);
        ViewPagerIndicatorBinder.bindIndicator(binding.magicIndicator, binding.viewPager);

        // Rebuilds the titles and indicator from the adapter set above.
        commonNavigator.notifyDataSetChanged(); // update indicator

        // Position 0 is the day chart and position 1 the month chart.
        List fragments = new ArrayList<>();
        fragments.add(new DayReportFragment());
        fragments.add(new MonthReportFragment());

        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);
    }
}
