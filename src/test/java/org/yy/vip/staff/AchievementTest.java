/*
 * Builds a shop with one owner, one staff member and fixed trades across the previous and current
 * month. It then checks the figures each achievement screen works out from those trades: the
 * monthly per-person lists, the daily chart and list for one person, the chart after the activity
 * is recreated, and the paged related-records list. The salary test reuses trade and
 * shopWithTrades, so changing these amounts also changes the pay it expects.
 */
package org.yy.vip.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.data.LineDataSet;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.yy.vip.R;
import org.yy.vip.TestService;
import org.yy.vip.record.RecordDetailActivity;
import org.yy.vip.staff.achievement.RelatedRecordsActivity;
import org.yy.vip.staff.achievement.day.PerentageFragment;
import org.yy.vip.staff.achievement.day.StaffAchievementActivity;
import org.yy.vip.staff.achievement.month.AchievementActivity;
import org.yy.vip.staff.achievement.month.CurrentMonthFragment;
import org.yy.vip.staff.achievement.month.LastMonthFragment;

import java.time.Duration;
import java.util.Calendar;

import service.Store;

import static org.robolectric.Shadows.shadowOf;
import static org.yy.vip.TestService.day;
import static org.yy.vip.TestService.month;

@RunWith(RobolectricTestRunner.class)
public class AchievementTest {

    /**
     * A trade of member credited to owner (trades are added oldest first): money is the recharge of
     * types 0, 1, 4, 5, the purchase of types 2, 3, 7, and the card value used by type 6.
     */
    static Store.Trade trade(Store.Account owner, String member, Calendar when, int type, float money, float percentage) {
        Store.Trade trade = new Store.Trade();
        // Each trade gets a fresh id from the shared store, which is the id a tapped record row is
        // opened by.
        trade._id = TestService.SERVICE.store.newId();
        trade.create_time = Store.format(when.getTime());
        trade.type = type;
        trade.ownerId = owner.userId;
        trade.userId = member;
        trade.nickName = member;
        if (type == 6) {
            // The amount is a float, so 2 is written into the JSON as 2.0.
            trade.cards = "[{\"name\":\"10次卡\",\"value\":" + money + "}]";
        } else if (type == 2 || type == 3 || type == 7) {
            trade.consume = money;
        } else {
            // Every type other than 2, 3, 6 and 7 ends up here as a recharge, not only the types
            // listed above.
            trade.recharge = money;
        }
        trade.percentage = percentage;
        owner.shop.trades.add(trade);
        return trade;
    }

    /** An owner and one staff member with trades last month and this month. */
    static Store.Account shopWithTrades(String phone) throws Exception {
        Store.Account owner = TestService.owner(phone);
        Store.Account staff = StaffTest.staff(owner, phone + "9", "Amy");
        // The expected figures below follow from these five trades. The day(1, …) trades belong to
        // the last-month tab: the owner's type 0 recharge of 500 with 25, and Amy's type 1
        // recharge of 300 with 15. The day(0, …) trades belong to the current tab: Amy's type 2
        // purchase of 80 with 8, a type 6 card use of 2 with 0, and a type 0 recharge of 200 with
        // 10.
        trade(owner, "m1", day(1, 3), 0, 500, 25);
        trade(staff, "m2", day(1, 5), 1, 300, 15);
        trade(staff, "m1", day(0, 1), 2, 80, 8);
        trade(staff, "m1", day(0, 1), 6, 2, 0);
        trade(staff, "m3", day(0, 2), 0, 200, 10);
        // Returns the staff account, whose id the screens are opened with.
        return staff;
    }

    static String text(RecyclerView list, int row, int id) {
        // Only rows that the RecyclerView has already laid out can be read this way.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    static <T extends Fragment> T fragment(androidx.fragment.app.FragmentActivity activity, Class<T> type) {
        // Returns the first attached fragment of the given type, or null while none has been
        // added; callers poll on that null.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    @Test
    public void monthTabsListEachPersonsFiguresWorkedOutFromTheirTrades() throws Exception {
        Store.Account amy = shopWithTrades("13700071001");
        AchievementActivity activity = Robolectric.buildActivity(AchievementActivity.class).setup().get();
        // The fragments and their rows appear asynchronously, so the test waits until both tabs
        // exist and each lists two people.
        TestService.waitUntil(() -> fragment(activity, LastMonthFragment.class) != null
                && fragment(activity, CurrentMonthFragment.class).binding.recyclerView.getChildCount() == 2
                && fragment(activity, LastMonthFragment.class).binding.recyclerView.getChildCount() == 2);
        RecyclerView current = fragment(activity, CurrentMonthFragment.class).binding.recyclerView;
        assertEquals("Amy", text(current, 1, R.id.tvNickName));
        // Amy's current percentage is 8 + 0 + 10 = 18. Income counts only the 200 type 0 recharge,
        // the purchase figure only the 80 of type 2, and card use shows the card value 2 as 2.0次.
        assertEquals("18.00", text(current, 1, R.id.tvPercentage));
        assertEquals("200.00", text(current, 1, R.id.tvIncomeVip));
        assertEquals("80.00", text(current, 1, R.id.tvConsumeMoney));
        assertEquals("2.0次", text(current, 1, R.id.tvConsumeCard));
        // The type 0 trade counts both as a new member and as a charge.
        assertEquals("1", text(current, 1, R.id.tvNewVipCount));
        assertEquals("1", text(current, 1, R.id.tvChargeCount));
        // Row 0 is the owner, who has no trades this month.
        assertEquals("0.00", text(current, 0, R.id.tvPercentage));
        RecyclerView last = fragment(activity, LastMonthFragment.class).binding.recyclerView;
        // Last month the owner has 25 from the type 0 trade. Amy has the 300 type 1 recharge,
        // which counts as a charge but not as a new member.
        assertEquals("25.00", text(last, 0, R.id.tvPercentage));
        assertEquals("1", text(last, 0, R.id.tvNewVipCount));
        assertEquals("300.00", text(last, 1, R.id.tvIncomeVip));
        assertEquals("0", text(last, 1, R.id.tvNewVipCount));
        assertEquals("1", text(last, 1, R.id.tvChargeCount));

        // Tapping Amy's last-month row opens her daily view for that month, keyed by her user id
        // and month(1).
        last.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(StaffAchievementActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(amy.userId, intent.getStringExtra("user_id"));
        assertEquals(month(1), intent.getStringExtra("month"));
    }

    static float[] days(StaffAchievementActivity activity) {
        PerentageFragment tab = fragment(activity, PerentageFragment.class);
        // Returns null until the tab exists and its chart has data, so callers can poll on it.
        if (tab == null || tab.binding.chart.getData() == null) {
            return null;
        }
        LineDataSet set = (LineDataSet) tab.binding.chart.getData().getDataSetByIndex(0);
        float[] values = new float[set.getValues().size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = set.getValues().get(i).getY();
        }
        return values;
    }

    @Test
    public void dailyTabsChartEachDayOfTheChosenMonth() throws Exception {
        Store.Account amy = shopWithTrades("13700071011");
        Intent intent = new Intent().putExtra("user_id", amy.userId).putExtra("user_name", "Amy");
        StaffAchievementActivity activity = Robolectric.buildActivity(StaffAchievementActivity.class, intent).setup().get();
        TestService.waitUntil(() -> days(activity) != null);
        assertEquals(6, ((CommonNavigator) activity.binding.magicIndicator.navigator).titles.size());
        // There is one chart point per trading day: day 1 sums 8 + 0 = 8, and day 2 gives 10.
        assertEquals(8f, days(activity)[0], 0.001);
        assertEquals(10f, days(activity)[1], 0.001);
        RecyclerView list = fragment(activity, PerentageFragment.class).binding.recyclerView;
        TestService.waitUntil(() -> list.getChildCount() == 2);
        // The list puts the latest day first, so row 0 is day 02 with 10.00.
        assertEquals(month(0) + "-02", text(list, 0, R.id.tvTime));
        assertEquals("10.00", text(list, 0, R.id.tvValue));

        activity.binding.lastMonthButton.performClick();
        // Last month Amy has a single trading day, the type 1 trade with 15.
        TestService.waitUntil(() -> days(activity) != null && days(activity).length == 1);
        assertEquals(15f, days(activity)[0], 0.001);

        activity.binding.relatedRecordsButton.performClick();
        Intent records = shadowOf(activity).getNextStartedActivity();
        assertEquals(RelatedRecordsActivity.class.getName(), records.getComponent().getClassName());
        // The related-records screen receives the user id under the "result" extra.
        assertEquals(amy.userId, records.getStringExtra("result"));
    }

    @Test
    public void aTabMadeBeforeTheDataShowsItOnceTheDataComes() throws Exception {
        Store.Account amy = shopWithTrades("13700071021");
        Intent intent = new Intent().putExtra("user_id", amy.userId);
        ActivityController<StaffAchievementActivity> controller = Robolectric.buildActivity(StaffAchievementActivity.class, intent).setup();
        TestService.waitUntil(() -> days(controller.get()) != null);
        // recreate builds a new activity whose tab is restored before its data arrives. The test
        // then waits for the achievements and idles the main looper for three seconds, so any
        // delayed update to the chart has run.
        StaffAchievementActivity again = controller.recreate().get();
        TestService.waitUntil(() -> again.getAchievements() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNotNull(days(again));
        // The recreated tab charts the same two current-month days.
        assertEquals(2, days(again).length);
    }

    @Test
    public void relatedRecordsArePagedAndARowOpensItsRecord() throws Exception {
        Store.Account amy = shopWithTrades("13700071031");
        for (int i = 0; i < 20; i++) {
            // Adds twenty type 7 trades of 10 to 29, bringing Amy to 24 trades; the first page
            // holds 20 of them.
            trade(amy, "m9", day(0, 3), 7, 10 + i, 1);
        }
        RelatedRecordsActivity activity = Robolectric.buildActivity(RelatedRecordsActivity.class,
                new Intent().putExtra("result", amy.userId)).setup().get();
        TestService.waitUntil(() -> activity.records.size() == 20 && activity.binding.recyclerView.getChildCount() > 0);
        activity.binding.refreshLayout.autoLoadMore();
        // Loading more adds the remaining 4. The last record is her oldest trade, the type 1
        // recharge from last month, which shows the records run newest first.
        TestService.waitUntil(() -> activity.records.size() == 24);
        assertEquals(1, activity.records.get(23).type);

        activity.binding.recyclerView.getChildAt(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecordDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The record detail is opened with the trade id of the tapped row.
        assertEquals(activity.records.get(0)._id, intent.getStringExtra("id"));
    }
}
