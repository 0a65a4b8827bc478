/*
 * Two-tab screen for the current-month and last-month service reports, each a month report list
 * page inside a ViewPager. A MagicIndicator CommonNavigator draws the tab titles and a fixed-width
 * underline. ViewPagerIndicatorBinder ties the indicator to pager scrolling, and tapping a title
 * moves the pager to that index. The tab count, the titles and the fragment list are all fixed in
 * code and must stay in the same order: index 0 is the current month and index 1 is the last
 * month.
 */
package org.yy.vip.service.report.month;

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

import unnamed.ServiceMonthReportBinding;
import unnamed.ViewPagerIndicatorBinder;
import unnamed.FragmentListPagerAdapter;
import unnamed.ResourceUtils;

public class ServiceMonthReportActivity extends BaseActivity {

    public ServiceMonthReportBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ServiceMonthReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Fixed at two. It must equal the number of fragments added to the pager below, or
                // titles and pages no longer line up.
                return 2;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                commonPagerTitleView.setNormalColor(getResources().getColor(R.color.gray_tab));
                commonPagerTitleView.setSelectedColor(getResources().getColor(R.color.selected_tab));
                // Adds 16 dp on each side of a title, converted to pixels for the screen density.
                int padding = ResourceUtils.dpToPx(16.0);
                commonPagerTitleView.setPadding(padding, 0, padding, 0);
                // Any index other than 0 gets the last-month title, which is right only while the
                // count is two.
                commonPagerTitleView.setText(index == 0 ? getString(R.string.current_month) : getString(R.string.last_month));
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The final index captured here lets each title's click select its own
                        // page.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the set 26 dp width instead of stretching it
                // to the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(ResourceUtils.dpToPx(26.0));
                indicator.setLineHeight(ResourceUtils.dpToPx(2.0));
                indicator.setColors(getResources().getColor(R.color.colorPrimary));
                return indicator;
            }
        });
        binding.indicator.setNavigator(commonNavigator);
        ViewPagerIndicatorBinder.bindIndicator(binding.indicator, binding.viewPager);
        // Builds the title views once the navigator is attached to the indicator and bound to the
        // pager.
        commonNavigator.notifyDataSetChanged();
        List fragments = new ArrayList<>();
        // The add order sets the page positions: 0 for the current month and 1 for the last month,
        // matching the titles above.
        fragments.add(new CurrentMonthFragment());
        fragments.add(new LastMonthFragment());
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);
    }

}
