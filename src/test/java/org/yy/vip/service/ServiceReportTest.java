/*
 * Robolectric tests for the per-service reports: the month report, with a tab for this month and
 * one for the last, and one service's day report, which has three tabs. sell() puts one trade with
 * a single sold item into owner.shop, dated with TestService.day, and the screens total these
 * items per itemId. Screens start through the StartedActivities rule. Fragments get their bindings
 * and adapters only after their data arrives, so the tests wait on those before reading rows with
 * ServiceManageTest.row.
 */
package org.yy.vip.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.yy.vip.TestService.day;
import static org.yy.vip.TestService.month;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.yy.vip.R;
import org.yy.vip.TestService;
import org.yy.vip.service.report.day.ServiceDayFragment;
import org.yy.vip.service.report.day.ServiceDayReportActivity;
import org.yy.vip.service.report.month.MonthFragment;
import org.yy.vip.service.report.month.ServiceMonthReportActivity;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import service.Store;

@RunWith(RobolectricTestRunner.class)
public class ServiceReportTest {

    @Rule
    public final StartedActivities activities = new StartedActivities();

    /** A trade of the shop selling the service. */
    static void sell(Store.Account owner, Calendar when, String itemId, String name, int count, float value,
                     float cardCount) {
        // Only shopId, create_time and one item are set, and the count, value and card count sit
        // on the TradeItem rather than on the trade.
        Store.Trade trade = new Store.Trade();
        trade.shopId = owner.shop.shopId;
        trade.create_time = Store.format(when.getTime());
        Store.TradeItem item = new Store.TradeItem();
        item.itemId = itemId;
        item.name = name;
        item.count = count;
        item.value = value;
        item.cardCount = cardCount;
        trade.items.add(item);
        owner.shop.trades.add(trade);
    }

    static String text(RecyclerView list, int position, int id) throws InterruptedException {
        // Reads the text of the given view id in the row at position, waiting for that row to be
        // laid out.
        return ((TextView) ServiceManageTest.row(list, position).findViewById(id)).getText().toString();
    }

    @Test
    public void monthReportTotalsEachServiceForThisAndLastMonth() throws Exception {
        Store.Account owner = TestService.owner("13700000511");
        // Cut sells 1 + 2 = 3 for 30 + 60 = 90 with card count 1 in the first tab's month, and
        // once for 25 in the second tab's month; nail sells once for 120.
        sell(owner, day(0, 1), "cut", "男剪", 1, 30, 0);
        sell(owner, day(0, 2), "cut", "男剪", 2, 60, 1);
        sell(owner, day(0, 2), "nail", "美甲", 1, 120, 0);
        sell(owner, day(1, 5), "cut", "男剪", 1, 25, 0);
        ServiceMonthReportActivity activity = activities.start(ServiceMonthReportActivity.class, new Intent());
        // Tab 0 is this month's fragment, taken from the pager's adapter.
        MonthFragment current = (MonthFragment) ((androidx.fragment.app.FragmentStatePagerAdapter)
                activity.binding.viewPager.getAdapter()).getItem(0);
        TestService.waitUntil(() -> current.binding.recyclerview.getAdapter() != null);
        RecyclerView list = current.binding.recyclerview;
        assertEquals(2, list.getAdapter().getItemCount());
        // 美甲 at 120 is listed above 男剪 at 90.
        assertEquals("美甲", text(list, 0, R.id.tvNickName));
        assertEquals("男剪", text(list, 1, R.id.tvNickName));
        assertEquals("¥90.00", text(list, 1, R.id.tvMoney));
        assertEquals("3", text(list, 1, R.id.tvCount));
        assertEquals("1.00", text(list, 1, R.id.tvCardCount));

        activity.binding.viewPager.setCurrentItem(1);
        MonthFragment last = (MonthFragment) ((androidx.fragment.app.FragmentStatePagerAdapter)
                activity.binding.viewPager.getAdapter()).getItem(1);
        // The wait also checks the binding, which is null until the second tab's view exists.
        TestService.waitUntil(() -> last.binding != null && last.binding.recyclerview.getAdapter() != null);
        assertEquals(1, last.binding.recyclerview.getAdapter().getItemCount());
        assertEquals("¥25.00", text(last.binding.recyclerview, 0, R.id.tvMoney));

        // A row opens that service's days of the same month.
        ServiceManageTest.row(last.binding.recyclerview, 0).performClick();
        Intent days = shadowOf(activity).getNextStartedActivity();
        assertEquals(ServiceDayReportActivity.class.getName(), days.getComponent().getClassName());
        assertEquals("cut", days.getStringExtra("user_id"));
        // The day report gets the row's itemId as user_id and the tab's month, month(1).
        assertEquals(month(1), days.getStringExtra("month"));
    }

    @Test
    public void dayReportChartsAndListsOneServicePerDayInThreeTabs() throws Exception {
        Store.Account owner = TestService.owner("13700000512");
        sell(owner, day(0, 1), "cut", "男剪", 1, 30, 0);
        sell(owner, day(0, 2), "cut", "男剪", 2, 60, 1.5f);
        sell(owner, day(0, 2), "nail", "美甲", 1, 120, 0);
        sell(owner, day(1, 5), "cut", "男剪", 1, 25, 0);
        // The month(1) extra opens the day report on last month, where cut sold only once, for 25.
        Intent intent = new Intent().putExtra("user_id", "cut").putExtra("user_name", "男剪")
                .putExtra("month", month(1));
        ServiceDayReportActivity activity = activities.start(ServiceDayReportActivity.class, intent);
        assertEquals("男剪", activity.binding.title.getText().toString());
        assertTrue(activity.binding.lastMonth.isSelected());
        TestService.waitUntil(() -> activity.reports != null);
        assertEquals(1, activity.reports.size());
        assertEquals(25f, activity.reports.get(0).value, 0);

        // This month cut sold on two days, for 30 and 60; the nail sale belongs to another service
        // and is left out.
        activity.binding.currentMonth.performClick();
        TestService.waitUntil(() -> activity.reports.size() == 2);
        ServiceDayFragment value = activity.fragments.get(0);
        TestService.waitUntil(() -> value.binding != null && value.binding.recyclerView.getAdapter() != null);
        // Three tabs: tab 0 shows the money value and tab 2 the card count.
        assertEquals(3, activity.binding.viewPager.getAdapter().getCount());
        assertEquals("金额", value.getTitle());
        // The list runs newest first, the chart oldest first.
        assertTrue(activity.reports.get(0).date.endsWith("-02"));
        // Row 0 is day 2's 60, while the chart starts with day 1's 30, and its first x label is
        // the older report's date.
        assertEquals("¥60.00", text(value.binding.recyclerView, 0, R.id.tvValue));
        List<Entry> entries = value.binding.chart.getData().getDataSets().get(0).getValues();
        assertEquals(30f, entries.get(0).getY(), 0);
        assertEquals(60f, entries.get(1).getY(), 0);
        assertEquals(activity.reports.get(1).date,
                value.binding.chart.getXAxis().getValueFormatter().getAxisLabel(0, null));

        activity.binding.viewPager.setCurrentItem(2);
        ServiceDayFragment cards = activity.fragments.get(2);
        TestService.waitUntil(() -> cards.binding != null && cards.binding.recyclerView.getAdapter() != null);
        // The 1.5 card count shows with two decimals.
        assertEquals("1.50", text(cards.binding.recyclerView, 0, R.id.tvValue));
        assertEquals("卡扣", cards.getTitle());
    }

    @Test
    public void dayTabsBuiltBeforeTheirDataAfterARestartShowItOnceLoaded() throws Exception {
        Store.Account owner = TestService.owner("13700000513");
        sell(owner, day(0, 1), "cut", "男剪", 1, 30, 0);
        ActivityController<ServiceDayReportActivity> controller = Robolectric.buildActivity(
                ServiceDayReportActivity.class, new Intent().putExtra("user_id", "cut")).setup();
        // The controller is added to the rule's started list by hand because it was built outside
        // the rule.
        activities.started.add(controller);
        TestService.waitUntil(() -> controller.get().reports != null);
        // recreate() rebuilds the activity, and the fragment manager restores the tab fragments
        // before the new activity's reports arrive.
        controller.recreate();
        TestService.waitUntil(() -> controller.get().reports != null);
        // Two seconds of main-looper time let the restored fragments receive the loaded data.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        List<Fragment> shown = controller.get().getSupportFragmentManager().getFragments();
        assertFalse(shown.isEmpty());
        for (Fragment fragment : shown) {
            LineChart chart = ((ServiceDayFragment) fragment).binding.chart;
            // Each restored tab's chart ends up with the single day on which cut sold.
            assertEquals(1, chart.getData().getDataSets().get(0).getValues().size());
        }
    }
}
