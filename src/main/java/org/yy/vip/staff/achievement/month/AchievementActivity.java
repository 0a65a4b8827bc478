/*
 * Shows a two-tab achievements screen with a MagicIndicator tab strip above a ViewPager that holds
 * a CurrentMonthFragment page and a LastMonthFragment page. An anonymous CommonNavigatorAdapter
 * builds each tab title and the underline indicator. Tapping a title moves the pager to that
 * index, and ViewPagerIndicatorBinder.bindIndicator connects the strip to the pager. Titles and
 * pages are matched only by position: index 0 is titled current month and index 1 last month, so
 * the fragment list must keep that same order.
 */
package org.yy.vip.staff.achievement.month;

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

import unnamed.ActivityAchievementBinding;
import unnamed.FragmentListPagerAdapter;
import unnamed.ResourceUtils;
import unnamed.ViewPagerIndicatorBinder;

public class AchievementActivity extends BaseActivity {

    public ActivityAchievementBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAchievementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The back button calls onBackPressed, so it leaves the screen the same way the system
        // back key does.
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        CommonNavigator commonNavigator = new CommonNavigator(this);
        CommonNavigatorAdapter adapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count is fixed at 2 and must equal the number of fragments added below;
                // otherwise a title would point at a page that does not exist.
                return 2;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView titleView = new CommonPagerTitleView(context);
                titleView.setNormalColor(getResources().getColor(R.color.gray_tab));
                titleView.setSelectedColor(getResources().getColor(R.color.selected_tab));
                int padding = ResourceUtils.dpToPx(16.0);
                titleView.setPadding(padding, 0, padding, 0);
                // Index 0 gets the current-month label, and every other index falls to the
                // last-month label.
                titleView.setText(index == 0 ? getString(R.string.current_month) : getString(R.string.last_month));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is final and captured per title, so each title moves the pager to
                        // its own page.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY together with setLineWidth makes the underline a fixed 26dp wide,
                // whatever the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(ResourceUtils.dpToPx(26.0));
                indicator.setLineHeight(ResourceUtils.dpToPx(2.0));
                indicator.setColors(getResources().getColor(R.color.colorPrimary));
                return indicator;
            }
        };
        commonNavigator.setAdapter(adapter);
        binding.magicIndicator.setNavigator(commonNavigator);
        // This runs after setNavigator, so the strip already has its navigator when the pager is
        // bound to it.
        ViewPagerIndicatorBinder.bindIndicator(binding.magicIndicator, binding.viewPager);
        // This makes the navigator read the adapter and build its title views.
        commonNavigator.notifyDataSetChanged();
        List fragments = new ArrayList<>();
        fragments.add(new CurrentMonthFragment());
        fragments.add(new LastMonthFragment());
        // Fragments are created here in tab order, and the pager adapter uses the activity's
        // support FragmentManager.
        FragmentListPagerAdapter pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);
    }
}
