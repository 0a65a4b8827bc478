/*
 * Shows one employee's daily achievements for either the current or the previous month, chosen
 * with two toggle buttons. Every load goes through loadAchievements, which hands userId and the
 * selected month to the presenter. A non-empty reply is stored in achievements, and setupPages
 * builds six metric fragments, a tab indicator and a pager over them. The fragments read the
 * stored list back through getAchievements, and one created before any data exists is rebuilt 2000
 * ms later by showFragment. LoadSir wraps the content area to show the loading, empty or error
 * pages.
 */
package org.yy.vip.staff.achievement.day;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.yy.vip.R;
import org.yy.vip.base.BaseActivity;
import org.yy.vip.staff.achievement.RelatedRecordsActivity;
import org.yy.vip.staff.achievement.api.bean.Achievement;
import org.yy.vip.view.indicator.CommonPagerTitleView;

import unnamed.DateUtils;
import unnamed.EmptyCallback;
import unnamed.ErrorCallback;
import unnamed.FragmentListPagerAdapter;
import unnamed.LoadingCallback;
import unnamed.ResourceUtils;
import unnamed.ResultCallback;
import unnamed.StaffAchievementBinding;
import unnamed.StaffAchievementPresenter;
import unnamed.ViewPagerIndicatorBinder;

/**
 * 每日员工业绩
 */
public class StaffAchievementActivity extends BaseActivity {

    public StaffAchievementBinding binding;
    public String userId;
    /**
     * The month sent to the presenter. After onCreate it always equals currentMonth or lastMonth,
     * and both are yyyy-MM strings.
     */
    public String month;
    public String currentMonth;
    public String lastMonth;

    public StaffAchievementPresenter presenter;

    /**
     * Created on the main thread as a field and used only for the delayed fragment rebuild.
     */
    public Handler handler = new Handler();

    public List<DayAchievementFragment> fragments;
    /**
     * Stays null until the first non-empty reply; fragments check for null to know whether data
     * has arrived.
     */
    public List<Achievement> achievements;
    /**
     * Stays null until setupPages runs, which is why showFragment checks it.
     */
    public FragmentListPagerAdapter pagerAdapter;

    public LoadService loadService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = StaffAchievementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        userId = getIntent().getStringExtra("user_id");
        currentMonth = DateUtils.format(new Date(), "yyyy-MM");
        Calendar calendar = Calendar.getInstance();
        // Day 1 prevents spill-over: keeping a 31st while stepping into a shorter month would roll
        // the date forward into the following month. In January the month index becomes -1, which
        // the lenient Calendar turns into December of the previous year.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) - 1, 1);
        lastMonth = DateUtils.format(calendar.getTime(), "yyyy-MM");
        // The requested month is kept only when it equals lastMonth, as checked further down.
        month = getIntent().getStringExtra("month");

        binding.userName.setText(getIntent().getStringExtra("user_name"));
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.relatedRecordsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelatedRecordsActivity.start(StaffAchievementActivity.this, userId);
            }
        });
        binding.currentMonthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-tapping the month that is already selected does nothing, so no duplicate
                // request starts.
                if (binding.currentMonthButton.isSelected()) {
                    return;
                }
                month = currentMonth;
                binding.currentMonthButton.setSelected(true);
                binding.lastMonthButton.setSelected(false);
                // The loading page covers the old month's charts until the callback shows content,
                // the empty page or the error page.
                loadService.showCallback(LoadingCallback.class);
                loadAchievements();
            }
        });
        binding.lastMonthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.lastMonthButton.isSelected()) {
                    return;
                }
                month = lastMonth;
                binding.currentMonthButton.setSelected(false);
                binding.lastMonthButton.setSelected(true);
                loadService.showCallback(LoadingCallback.class);
                loadAchievements();
            }
        });

        loadService = LoadSir.getDefault().register(binding.content, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                loadAchievements();
            }
        });

        presenter = new StaffAchievementPresenter();

        // Any month other than lastMonth, including null or an older month, falls back to the
        // current month, because only these two months can be selected.
        if (lastMonth.equals(month)) {
            binding.currentMonthButton.setSelected(false);
            binding.lastMonthButton.setSelected(true);
        } else {
            month = currentMonth;
            binding.currentMonthButton.setSelected(true);
            binding.lastMonthButton.setSelected(false);
        }

        loadAchievements();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the same presenter call that loadAchievements makes before each load, so a pending
        // request is also released when the screen goes away.
        presenter.onUnsubscribe();
    }

    public List<Achievement> getAchievements() {
        return achievements;
    }

    /**
     * Entry point for every load: onCreate, both month buttons and the LoadSir retry.
     */
    public final void loadAchievements() {
        // 先取消上一次的请求
        presenter.onUnsubscribe();
        presenter.load(userId, month, achievementCallback);
    }

    /**
     * A null or empty reply shows the empty page and leaves achievements and the existing pages
     * untouched.
     */
    public ResultCallback achievementCallback = new ResultCallback<List<Achievement>>() {
        @Override
        public void onSuccess(List<Achievement> data) {
            if (data != null && !data.isEmpty()) {
                setupPages(data);
                loadService.showSuccess();
            } else {
                loadService.showCallback(EmptyCallback.class);
            }
        }

        @Override
        public void onError(String msg) {
            loadService.showCallback(ErrorCallback.class);
        }
    };

    /**
     * Used by fragments created before the data arrived. After 2000 ms the fragment's view is made
     * again (detached, then attached) and the pager is refreshed. Nothing runs if the activity is
     * already destroyed or the fragment has left it.
     */
    public void showFragment(final Fragment fragment) {
        // 延时2秒后重新显示fragment，并刷新页面适配器
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The 2000 ms delay can outlive the activity or the fragment, so the rebuild is
                // skipped when either one is gone.
                if (isDestroyed() || !fragment.isAdded()) {
                    return;
                }
                FragmentManager sm = getSupportFragmentManager();
                // commitNow finishes the detach, which destroys the fragment's view, before the
                // attach is queued. executePendingTransactions then runs the attach at once, so
                // onCreateView reads achievements again. If the list is still null, that call
                // schedules another 2000 ms retry.
                sm.beginTransaction().detach(fragment).commitNow();
                FragmentTransaction trans = sm.beginTransaction();
                trans.attach(fragment);
                trans.commit();
                sm.executePendingTransactions();
                if (pagerAdapter != null) {
                    pagerAdapter.notifyDataSetChanged();
                }
            }
        }, 2000);
    }

    public static void start(Context context, String userId, String userName, String month) {
        Intent intent = new Intent(context, StaffAchievementActivity.class);
        intent.putExtra("user_id", userId);
        intent.putExtra("user_name", userName);
        intent.putExtra("month", month);
        context.startActivity(intent);
    }

    public final void setupPages(List<Achievement> achievements) {
        // Stored before any fragment is created, because each fragment reads it back in
        // onCreateView through getAchievements.
        this.achievements = achievements;
        fragments = new ArrayList<>();
        // The order of this list sets both the tab order and the pager order.
        fragments.add(new PerentageFragment());
        fragments.add(new IncomeVipFragment());
        fragments.add(new ConsumeMoneyFragment());
        fragments.add(new ConsumeCardFragment());
        fragments.add(new NewVipCountFragment());
        fragments.add(new ChargeCountFragment());

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView simplePagerTitleView = new CommonPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.title_color_66));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.title_color_hight_light));
                int padding = ResourceUtils.dpToPx(16);
                simplePagerTitleView.setPadding(padding, 0, padding, 0);
                // Tab text comes from each fragment's getTitle, and tapping a tab selects the page
                // with the same index.
                simplePagerTitleView.setText(fragments.get(index).getTitle());
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(ResourceUtils.dpToPx(26));
                indicator.setLineHeight(ResourceUtils.dpToPx(2));
                indicator.setColors(getResources().getColor(R.color.primary));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        ViewPagerIndicatorBinder.bindIndicator(binding.magicIndicator, binding.viewPager);
        commonNavigator.notifyDataSetChanged();

        // Each successful load builds new fragments and a new adapter, replacing the pages shown
        // for the previous month.
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);
    }
}
