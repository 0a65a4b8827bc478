/*
 * Robolectric tests that seed trades and members directly into the in-process test store for a
 * fresh owner. They then drive the report screens and ReportPresenter against that store and check
 * the figures shown. Each test calls TestService.owner first, and trade() appends to that owner's
 * shop, so all seeding comes before the screen or presenter call that reads it. Screens and
 * presenter answers arrive asynchronously, so every check on loaded data first waits with
 * TestService.waitUntil. ys turns chart entries into comparable y lists, and view finds a
 * fragment's view inside an activity.
 */
package org.yy.vip.report;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.yy.vip.R;
import org.yy.vip.TestService;
import org.yy.vip.base.MAppliction;
import org.yy.vip.report.api.bean.Report;
import org.yy.vip.vip.api.bean.Card;
import org.yy.vip.vip.api.bean.VipDetail;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import service.Store;
import unnamed.ErrorCallback;
import unnamed.ReportPresenter;
import unnamed.ResultCallback;

@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    /** A trade of the given type, at noon (local time) of the day. */
    static Store.Trade trade(Store.Account owner, int type, float money, String payMethod, String day) throws Exception {
        Store.Trade trade = new Store.Trade();
        trade.type = type;
        // Both recharge and consume carry the amount, so the same helper works whichever of the
        // two fields the report reads for the trade's type.
        trade.recharge = trade.consume = money;
        trade.payMethod = payMethod;
        // Parsing the day with a 12:00 time keeps the stored time well inside that day, so the
        // report files the trade under the given date.
        trade.create_time = Store.format(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(day + " 12:00"));
        owner.shop.trades.add(trade);
        return trade;
    }

    /**
     * Collects the y values in entry order, so a whole data set can be compared against a list of
     * floats with one assertEquals.
     */
    static List<Float> ys(List<? extends Entry> entries) {
        List<Float> ys = new ArrayList<>();
        for (Entry entry : entries) {
            ys.add(entry.getY());
        }
        return ys;
    }

    /**
     * Returns the view of the first fragment of the given type the activity holds, or null while
     * none is attached, which lets waitUntil poll on it.
     */
    static View view(ShopReportActivity activity, Class<?> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        return null;
    }

    @Test
    public void shopReportDrawsDaysAndMonthsAndOpensTheSelectedDay() throws Exception {
        Store.Account owner = TestService.owner("13800000401");
        trade(owner, 3, 30, "现金", "2025-01-30");
        trade(owner, 1, 100, "微信", "2025-02-01");
        trade(owner, 3, 20, "现金", "2025-02-02");
        ShopReportActivity activity = Robolectric.buildActivity(ShopReportActivity.class).setup().get();
        // The month view is checked for null before its chart is read, and waiting on both charts'
        // data means both fragments have finished loading.
        TestService.waitUntil(() -> view(activity, MonthReportFragment.class) != null
                && ((LineChart) view(activity, MonthReportFragment.class).findViewById(R.id.chart)).getData() != null
                && ((LineChart) view(activity, DayReportFragment.class).findViewById(R.id.chart)).getData() != null);

        View day = view(activity, DayReportFragment.class);
        LineChart chart = day.findViewById(R.id.chart);
        // The three trades fall on three days, one point each in date order: 30 on 01-30, 100 on
        // 02-01 and 20 on 02-02, and x-axis label 0 is the oldest day.
        assertEquals(Arrays.asList(30f, 100f, 20f), ys(chart.getData().getDataSetByIndex(0).getValues()));
        assertEquals("2025-01-30", chart.getXAxis().getValueFormatter().getAxisLabel(0, chart.getXAxis()));
        // Before any touch, the header shows the newest day, 2025-02-02, with its income of
        // 20.00元.
        assertEquals("2025-02-02", ((TextView) day.findViewById(R.id.tvDate)).getText().toString());
        assertEquals("20.00元", ((TextView) day.findViewById(R.id.tvIncome)).getText().toString());

        // Pending main-thread work runs before the touch so the chart has its size; an ACTION_UP
        // at half its width falls on the middle of the three points, 2025-02-01.
        ShadowLooper.idleMainLooper();
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, chart.getWidth() / 2f, 10, 0));
        assertEquals("2025-02-01", ((TextView) day.findViewById(R.id.tvDate)).getText().toString());
        // The detail button starts SomeDayReportActivity with the selected day's Report under
        // key_report, so the income it carries is the 100 of 2025-02-01.
        day.findViewById(R.id.btnDetail).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SomeDayReportActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(100f, ((Report) next.getSerializableExtra("key_report")).income_total, 0);

        View month = view(activity, MonthReportFragment.class);
        LineChart monthChart = month.findViewById(R.id.chart);
        // The month chart has one point per month: January's 30 and February's 100 + 20 = 120, and
        // the header shows the latest month.
        assertEquals(Arrays.asList(30f, 120f), ys(monthChart.getData().getDataSetByIndex(0).getValues()));
        assertEquals("2025-02", ((TextView) month.findViewById(R.id.tvDate)).getText().toString());
        assertEquals(View.VISIBLE, month.findViewById(R.id.tvTip).getVisibility());
    }

    /** The pies of one day's report, as the service derives it from each type and way of paying. */
    @Test
    public void someDayReportSplitsIncomeBySourceAndWayOfPaying() throws Exception {
        Store.Account owner = TestService.owner("13800000402");
        trade(owner, 3, 10, "现金", "2025-03-01");
        trade(owner, 7, 20, "支付宝", "2025-03-01");
        trade(owner, 1, 100, "微信", "2025-03-01");
        trade(owner, 4, 200, "刷卡", "2025-03-01");
        trade(owner, 0, 300, "微信", "2025-03-01");
        trade(owner, 5, 400, "其他", "2025-03-01");
        trade(owner, 2, 50, null, "2025-03-01");
        // This zero-money type 6 trade carries a cards JSON list, and its value 2 is what
        // consume_card adds up below.
        trade(owner, 6, 0, null, "2025-03-01").cards = "[{\"name\":\"洗车\",\"value\":2}]";
        List<Report> reports = new ArrayList<>();
        // Page 0 of the day reports arrives on the callback; onError does nothing, so a failure
        // leaves the list empty and the wait below never passes.
        new ReportPresenter().loadDayReports(MAppliction.shopId, 0, new ResultCallback<List<Report>>() {
            @Override
            public void onSuccess(List<Report> result) {
                reports.addAll(result);
            }

            @Override
            public void onError(String message) {
            }
        });
        TestService.waitUntil(() -> !reports.isEmpty());
        // All eight trades share one day, so the first report holds all of them.
        Report report = reports.get(0);
        // The 1030 is 10 + 20 + 100 + 200 + 300 + 400, the trades of types 3, 7, 1, 4, 0 and 5;
        // the type 2 trade's 50 shows as consume_vip instead, and the type 6 trade adds only its
        // card value 2.
        assertEquals(1030f, report.income_total, 0);
        assertEquals(50f, report.consume_vip, 0);
        assertEquals(2f, report.consume_card, 0);

        // The activity reads the Report from key_report, the same extra the day fragment's detail
        // button passes.
        Intent intent = new Intent().putExtra("key_report", report);
        SomeDayReportActivity activity = Robolectric.buildActivity(SomeDayReportActivity.class,
                intent.setClassName("org.yy.vip", SomeDayReportActivity.class.getName())).setup().get();
        assertEquals("2025-03-01", ((TextView) activity.findViewById(R.id.titleTV)).getText().toString());
        PieChart custom = activity.findViewById(R.id.chartCustom);
        // The source pie splits the 1030 three ways: 30 from types 3 and 7, 300 from type 0, and
        // 700 from types 1, 4 and 5 (100 + 200 + 400); each slice is labelled with its amount.
        assertEquals(Arrays.asList(30f, 300f, 700f), ys(custom.getData().getDataSetByIndex(0).getValues()));
        assertEquals("开卡 700.00元", custom.getData().getDataSetByIndex(0).getValues().get(2).getLabel());
        PieChart method = activity.findViewById(R.id.chartMethod);
        // The payment pie sums amounts per payMethod: 微信 100 + 300 = 400, 支付宝 20, 刷卡 200, 现金 10
        // and 其他 400; the two trades with a null payMethod get no slice.
        assertEquals(Arrays.asList(400f, 20f, 200f, 10f, 400f), ys(method.getData().getDataSetByIndex(0).getValues()));
    }

    @Test
    public void historyPagesAndStartsAgainOnRefresh() throws Exception {
        Store.Account owner = TestService.owner("13800000403");
        // Five more days than one page, so the first load fills exactly one page and a single
        // load-more brings the last five.
        int days = Store.PAGE_SIZE + 5;
        for (int i = 1; i <= days; i++) {
            // Day i goes to month 1 + i / 28, day 1 + i % 28, so each i gets its own date, e.g. i
            // = 27 is 2024-01-28 and i = 28 is 2024-02-01, and the amount i rises with the date.
            trade(owner, 3, i, "现金", String.format("2024-%02d-%02d", 1 + i / 28, 1 + i % 28));
        }
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        TestService.waitUntil(() -> list.getAdapter().getItemCount() == Store.PAGE_SIZE);
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        refresh.autoLoadMore();
        // Advancing the main looper two seconds lets the refresh layout carry out its delayed
        // load-more before the count is checked.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        TestService.waitUntil(() -> list.getAdapter().getItemCount() == days);
        // The load-more is finished before autoRefresh, which reloads from the first page and cuts
        // the list back to one page.
        refresh.finishLoadMore();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        refresh.autoRefresh();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        TestService.waitUntil(() -> list.getAdapter().getItemCount() == Store.PAGE_SIZE);
        // Measuring and laying out the list at 480 by 2000 creates its view holders; without this,
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        // The first row after the refresh is the date of i = days, the newest, so the list runs
        // newest first.
        assertEquals(String.format("2024-%02d-%02d", 1 + days / 28, 1 + days % 28),
                ((TextView) first.itemView.findViewById(R.id.tvDate)).getText().toString());
    }

    @Test
    public void vipReportShowsTheTotals() throws Exception {
        Store.Account owner = TestService.owner("13800000404");
        // Three members with balances 50, 0 and 25.5 and two cards each give a 75.50 balance, 6
        // cards and 3 members.
        for (float remain : new float[]{50, 0, 25.5f}) {
            VipDetail vip = new VipDetail();
            vip.remain = remain;
            vip.cards = Arrays.asList(new Card(), new Card());
            owner.shop.vips.add(vip);
        }
        trade(owner, 1, 100, "微信", "2025-04-01");
        trade(owner, 3, 40, "现金", "2025-04-02");
        // Total income is 100 + 40 = 140; the type 2 trade's 30 does not count as income.
        trade(owner, 2, 30, null, "2025-04-02");
        VipReportActivity activity = Robolectric.buildActivity(VipReportActivity.class).setup().get();
        TestService.waitUntil(() -> activity.binding.pieChart.getData() != null);
        assertEquals("会员余额 75.50元", activity.binding.vipRemainText.getText().toString());
        assertEquals("总收入 140.00元", activity.binding.totalIncomeText.getText().toString());
        assertEquals("会员卡 6张", activity.binding.vipCardsText.getText().toString());
        assertEquals("会员 3人", activity.binding.pieChart.centerText.toString());
        List<PieEntry> slices = activity.binding.pieChart.getData().getDataSetByIndex(0).getValues();
        // The two slices add up to the three members.
        assertEquals(Arrays.asList(2f, 1f), ys(slices));

        // With no network, the report seen last comes from the cache.
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network and the server stopped, only the cached copy from the first load
        // can supply the 75.50 balance.
        shadowOf(network).setActiveNetworkInfo(null);
        TestService.SERVICE.stop();
        try {
            VipReportActivity offline = Robolectric.buildActivity(VipReportActivity.class).setup().get();
            TestService.waitUntil(() -> offline.binding.pieChart.getData() != null);
            assertEquals("会员余额 75.50元", offline.binding.vipRemainText.getText().toString());
        } finally {
            // The server is restarted on its port even when the offline check fails, so later
            // tests can still reach it.
            TestService.SERVICE.start(TestService.port);
        }
    }

    @Test
    public void vipReportShowsTheRefusalAndLoadsAgainOnRetry() throws Exception {
        Store.Account owner = TestService.owner("13800000406");
        // A shop id the server does not know makes the load fail, so the screen shows LoadSir's
        // error state.
        MAppliction.shopId = "another shop";
        VipReportActivity activity = Robolectric.buildActivity(VipReportActivity.class).setup().get();
        TestService.waitUntil(() -> activity.loadService.getCurrentCallback() == ErrorCallback.class);
        // The real shop id is restored before the retry, so the reload succeeds.
        MAppliction.shopId = owner.shop.shopId;
        FrameLayout layout = activity.loadService.getLoadLayout();
        // The last child of the load layout is the error view on show, and tapping it loads again.
        layout.getChildAt(layout.getChildCount() - 1).performClick();
        TestService.waitUntil(() -> activity.binding.pieChart.getData() != null);
        // This owner has no members, so the centre text counts 0.
        assertEquals("会员 0人", activity.binding.pieChart.centerText.toString());
    }

    @Test
    public void fetchReportGivesTodaysFigures() throws Exception {
        Store.Account owner = TestService.owner("13800000405");
        // Today's date in the same yyyy-MM-dd form as the report's date.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        trade(owner, 3, 40, "现金", today);
        trade(owner, 2, 15, null, today);
        // This 99 lies on an older day and must stay out of today's figures.
        trade(owner, 3, 99, "现金", "2025-01-01");
        VipDetail vip = new VipDetail();
        // A member created now is today's single new member.
        vip.create_time = Store.format(new Date());
        owner.shop.vips.add(vip);
        Report[] report = new Report[1];
        new ReportPresenter().fetchReport(MAppliction.shopId, new ResultCallback<Report>() {
            @Override
            public void onSuccess(Report result) {
                report[0] = result;
            }

            @Override
            public void onError(String message) {
            }
        });
        TestService.waitUntil(() -> report[0] != null);
        assertEquals(today, report[0].date);
        // Income 40 takes only today's type 3 trade, and the 15 of type 2 goes to consume_vip.
        assertEquals(40f, report[0].income_total, 0);
        assertEquals(15f, report[0].consume_vip, 0);
        assertEquals(1, report[0].new_vip_count);
    }
}
