/*
 * Screen that loads per-day item reports for one item and month through ServiceDayReportPresenter
 * and shows them in three ServiceDayFragment tabs. onCreate works out the current and previous
 * month as yyyy-MM strings, picks the starting month from the intent and loads it. Each month
 * switch or reload goes back through loadReports. A non-empty result is stored in reports, and
 * setupViews builds fresh fragments, tab titles and a pager adapter. The fragments read the list
 * back through getReports, and LoadSir states cover loading, empty and error around the content.
 */
package org.yy.vip.service.report.day;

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
import org.yy.vip.service.report.api.ItemReport;
import org.yy.vip.view.indicator.CommonPagerTitleView;

import unnamed.ActivityServiceDayReportBinding;
import unnamed.DateUtils;
import unnamed.EmptyCallback;
import unnamed.ErrorCallback;
import unnamed.FragmentListPagerAdapter;
import unnamed.LoadingCallback;
import unnamed.ResourceUtils;
import unnamed.ResultCallback;
import unnamed.ServiceDayReportPresenter;
import unnamed.ViewPagerIndicatorBinder;

/**
 * Per-day item report for one service, for the current or previous month, with value, count and
 * card-count tabs.
 */
public class ServiceDayReportActivity extends BaseActivity {

    /**
     * Created while the activity is constructed on the main thread, so the runnables posted by
     * showFragment run on the main thread.
     */
    public Handler handler = new Handler();

    public String itemId;
    public String currentMonth;
    public String lastMonth;
    /**
     * After onCreate this always equals either currentMonth or lastMonth, since every path that
     * assigns it picks one of the two.
     */
    public String selectedMonth;
    public ServiceDayReportPresenter presenter;

    public LoadService loadService;
    public ActivityServiceDayReportBinding binding;

    /**
     * Null until the first successful non-empty load; ServiceDayFragment checks for that null.
     */
    public List<ItemReport> reports;
    public List<ServiceDayFragment> fragments;
    /**
     * Stays null until setupViews runs; showFragment checks for that.
     */
    public FragmentListPagerAdapter pagerAdapter;

    /**
     * Extras use the keys user_id, user_name and month, which onCreate reads back. The month is
     * kept only when it equals the previous month.
     */
    public static void start(Context context, String itemId, String name, String month) {
        Intent intent = new Intent(context, ServiceDayReportActivity.class);
        intent.putExtra("user_id", itemId);
        intent.putExtra("user_name", name);
        intent.putExtra("month", month);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityServiceDayReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.hiddenView.setVisibility(View.GONE);

        itemId = getIntent().getStringExtra("user_id");
        currentMonth = DateUtils.format(new Date(), "yyyy-MM");
        // The day is set to 1 before stepping back a month. If the current day were kept, the 31st
        // following a 30-day month would become the 31st of that month and roll forward into the
        // current one. In January, the month index -1 rolls to December of the previous year
        // because Calendar is lenient by default.
        Calendar calendar = Calendar.getInstance();
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) - 1, 1);
        lastMonth = DateUtils.format(calendar.getTime(), "yyyy-MM");
        selectedMonth = getIntent().getStringExtra("month");

        binding.title.setText(getIntent().getStringExtra("user_name"));

        binding.back.setOnClickListener(view -> onBackPressed());
        // Clicking the month that is already selected does nothing. Otherwise the selection flips,
        // the loading state shows and the chosen month loads.
        binding.currentMonth.setOnClickListener(view -> {
            if (binding.currentMonth.isSelected()) {
                return;
            }
            selectedMonth = currentMonth;
            binding.currentMonth.setSelected(true);
            binding.lastMonth.setSelected(false);
            loadService.showCallback(LoadingCallback.class);
            loadReports();
        });
        // Same as the current-month listener, but for the previous month.
        binding.lastMonth.setOnClickListener(view -> {
            if (binding.lastMonth.isSelected()) {
                return;
            }
            selectedMonth = lastMonth;
            binding.currentMonth.setSelected(false);
            binding.lastMonth.setSelected(true);
            loadService.showCallback(LoadingCallback.class);
            loadReports();
        });

        // The reload listener shows loading and requests selectedMonth again.
        loadService = LoadSir.getDefault().register(binding.content, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                loadReports();
            }
        });

        presenter = new ServiceDayReportPresenter();
        // A month extra equal to the previous month selects it; any other value, null included,
        // falls back to the current month.
        if (lastMonth.equals(selectedMonth)) {
            binding.currentMonth.setSelected(false);
            binding.lastMonth.setSelected(true);
        } else {
            selectedMonth = currentMonth;
            binding.currentMonth.setSelected(true);
            binding.lastMonth.setSelected(false);
        }
        loadReports();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The same presenter call also runs before every request in loadReports.
        presenter.onUnsubscribe();
    }

    public final void loadReports() {
        // selectedMonth is read at call time, so every caller assigns it first, as the month
        // listeners do.
        presenter.onUnsubscribe();
        presenter.load(itemId, selectedMonth, reportCallback);
    }

    /**
     * Initialized with the instance before onCreate runs, so it is non-null when onCreate first
     * calls loadReports even though it is declared further down.
     */
    public ResultCallback<List<ItemReport>> reportCallback = new ResultCallback<List<ItemReport>>() {
        @Override
        public void onSuccess(List<ItemReport> result) {
            // A null or empty list shows the empty state and returns before setupViews, leaving
            // earlier reports and tabs as they were.
            if (result == null || result.isEmpty()) {
                loadService.showCallback(EmptyCallback.class);
                return;
            }
            // The views are rebuilt before the success state makes the content visible.
            setupViews(result);
            loadService.showSuccess();
        }

        @Override
        public void onError(String errMsg) {
            // errMsg is not shown; the error state's reload listener retries the same month.
            loadService.showCallback(ErrorCallback.class);
        }
    };

    /**
     * Every successful load creates three new fragments and a new adapter, with tabs in the order
     * value, count, card count. reports is stored first because the fragments read it through
     * getReports when their views are created.
     */
    public final void setupViews(List<ItemReport> reports) {
        this.reports = reports;
        fragments = new ArrayList<>();
        fragments.add(new ValueFragment());
        fragments.add(new CountFragment());
        fragments.add(new CardCountFragment());

        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // One tab per fragment, three in all.
                return fragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView titleView = new CommonPagerTitleView(context);

                titleView.setNormalColor(getResources().getColor(R.color.gray_tab));
                titleView.setSelectedColor(getResources().getColor(R.color.selected_tab));
                int padding = ResourceUtils.dpToPx(16);
                titleView.setPadding(padding, 0, padding, 0);
                // getTitle is called on fragments that may not be attached yet.
                titleView.setText(fragments.get(index).getTitle());
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // index is the tab position, which matches the pager page because tabs and
                        // pages both follow the fragments list.
                        binding.viewPager.setCurrentItem(index);
                    }
                });

                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 26 dp width set below, not at the
                // width of the tab.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(ResourceUtils.dpToPx(26));
                indicator.setLineHeight(ResourceUtils.dpToPx(2));
                indicator.setColors(getResources().getColor(R.color.colorPrimary));
                return indicator;
            }
        });
        binding.indicator.setNavigator(navigator);
        ViewPagerIndicatorBinder.bindIndicator(binding.indicator, binding.viewPager);
        navigator.notifyDataSetChanged();

        // The adapter gets the same fragments list that the navigator counts, so tabs and pages
        // stay aligned.
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);
    }

    /**
     * Null until the first non-empty load succeeds.
     */
    public List<ItemReport> getReports() {
        return reports;
    }

    /**
     * Used by a fragment created before reports existed. 2000 ms later the fragment is detached and
     * attached again, which builds its view anew, now with data, and the pager is notified.
     */
    public void showFragment(Fragment fragment) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The posted runnable is not removed in onDestroy, so a run after the screen is
                // gone stops here before touching the fragment manager.
                if (isDestroyed()) {
                    return;
                }
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.detach(fragment);
                transaction.commit();
                // Runs the transaction now, and attaches in a second one (within one transaction
                // the two would cancel out), so the pager is notified only after the view was
                // rebuilt.
                fm.executePendingTransactions();
                fm.beginTransaction().attach(fragment).commitNow();

                // pagerAdapter stays null if no load has reached setupViews yet.
                if (pagerAdapter != null) {
                    pagerAdapter.notifyDataSetChanged();
                }
            }
        }, 2000L);
    }

}
