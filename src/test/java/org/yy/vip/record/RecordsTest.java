/*
 * Drives the record screens against the test service: the shop's record list grouped under day
 * headers, one member's record list, and the record detail with its delete. trade() puts trades
 * straight into the owner's shop at a chosen day and minute, so their order and paging can be
 * counted. loadMore and row idle the main looper so refresh callbacks and list layout run before
 * the asserts.
 */
package org.yy.vip.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.yy.vip.R;
import org.yy.vip.TestService;
import org.yy.vip.base.api.bean.Value;
import org.yy.vip.record.api.bean.Record;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import androidx.recyclerview.widget.RecyclerView;
import service.Store;

@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    /** Starts the screens as the app's activities do. */
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    /** A trade of the owner's shop at the given local day and minute of the day. */
    static Store.Trade trade(Store.Account owner, String userId, int day, int minute) {
        Calendar time = Calendar.getInstance();
        // Month and hour are fixed, so only day and minute order the trades: a larger day or
        // minute makes a newer trade.
        time.set(2024, Calendar.MARCH, day, 8, minute, 0);
        // Clears the milliseconds that getInstance left in place, so create_time depends only on
        // the given fields.
        time.set(Calendar.MILLISECOND, 0);
        Store.Trade trade = new Store.Trade();
        // Takes a fresh id from the store, so lists, intents and the detail can be matched back to
        // this trade by _id.
        trade._id = TestService.SERVICE.store.newId();
        trade.shopId = owner.shop.shopId;
        trade.userId = userId;
        trade.nickName = "Ann";
        // Type 2 with a consume of 88; the detail test reads the 88 back as 88.00.
        trade.type = 2;
        trade.consume = 88;
        trade.create_time = Store.format(time.getTime());
        owner.shop.trades.add(trade);
        return trade;
    }

    /**
     * Idles the main looper before the trigger so earlier loads settle, and again after it so the
     * triggered load starts; callers still wait for the records themselves.
     */
    static void loadMore(com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, boolean refresh) {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        if (refresh) {
            refreshLayout.autoRefresh();
        } else {
            refreshLayout.autoLoadMore();
        }
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    /**
     * Scrolls the row into view, with idles on both sides, so its holder is bound;
     * findViewHolderForAdapterPosition gives null for a row that is not laid out.
     */
    static View row(RecyclerView list, int position) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void shopRecordsByDayPagedAndRestartedAtAPickedDate() throws Exception {
        Store.Account owner = TestService.owner("13900060001");
        // Another shop's trade at the newest minute checks that the list holds only the owner's
        // shop.
        Store.Account other = TestService.SERVICE.store.addOwner("13900060009", "secret", "Other");
        for (int i = 0; i < 22; i++) {
            trade(owner, "m1", 4, i);
        }
        // Minute 30 makes this the newest of its day's three although it is added first, so the
        // list sorts by time, not by insertion.
        Store.Trade newest = trade(owner, "m1", 5, 30);
        trade(owner, "m1", 5, 10);
        trade(owner, "m1", 5, 20);
        trade(other, "m2", 5, 40);
        ShopRecordActivity activity = Robolectric.buildActivity(ShopRecordActivity.class,
                new Intent(host, ShopRecordActivity.class)).setup().get();
        // Day headers are Value entries in the same list as the Record entries, so the count is 20
        // records plus 2 headers, and the earlier day's header lands at index 4.
        TestService.waitUntil(() -> !activity.records.isEmpty());
        // 20 records: the 5th's three, then the 4th's newest 17, each day after its header
        assertEquals(22, activity.records.size());
        assertEquals("2024年03月05日", ((Value) activity.records.get(0)).value);
        assertEquals(newest._id, ((Record) activity.records.get(1))._id);
        // In the list, create_time holds only the hour and minute of the stored time.
        assertEquals("08:30", ((Record) activity.records.get(1)).create_time);
        assertEquals("2024年03月04日", ((Value) activity.records.get(4)).value);

        // the next page goes on with the 4th, under no second header
        loadMore(activity.binding.refreshLayout, false);
        // The earlier day had 22 trades and 17 are shown, so 5 more arrive: 22 + 5 = 27.
        TestService.waitUntil(() -> activity.records.size() == 27);
        assertTrue(activity.records.get(22) instanceof Record);

        // Position 1 is the first record; clicking it passes the record's _id as the id extra.
        row(activity.binding.recyclerView, 1).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecordDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(newest._id, detail.getStringExtra("id"));

        // Position 4 is a day header, and clicking it opens a date picker.
        row(activity.binding.recyclerView, 4).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2024, Calendar.MARCH, 4);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Picking a day restarts the list at that date with page 0: one header plus 20 of that
        // day's 22 trades gives 21, and the newer day's trades drop out.
        TestService.waitUntil(() -> activity.records.size() == 21);
        assertEquals("2024/3/4", activity.date);
        assertEquals(0, activity.page);
        assertEquals("2024年03月04日", ((Value) activity.records.get(0)).value);
    }

    @Test
    public void memberRecordsPagedWithCardsReadFromText() throws Exception {
        Store.Account owner = TestService.owner("13900060002");
        // Together with the card trade below, m1 has 23 trades; the one m2 trade must never
        // appear.
        for (int i = 0; i < 22; i++) {
            trade(owner, "m1", 6, i);
        }
        trade(owner, "m2", 6, 50);
        Store.Trade cards = trade(owner, "m1", 7, 0);
        cards.type = 4;
        // Cards are stored as JSON text, and the row reads the name and value out of it.
        cards.cards = "[{\"name\":\"洗发\",\"value\":10}]";
        VipRecordsActivity.start(host, "m1");
        VipRecordsActivity activity = Robolectric.buildActivity(VipRecordsActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        TestService.waitUntil(() -> !activity.records.isEmpty());
        // This list has no headers; its first page holds 20 records, with the card trade of the
        // later day first.
        assertEquals(20, activity.records.size());
        assertEquals(cards._id, activity.records.get(0)._id);
        TextView remain = row(activity.binding.recyclerView, 0).findViewById(R.id.tvRemain);
        assertEquals("洗发 10次", remain.getText().toString());

        loadMore(activity.binding.refreshLayout, false);
        // The remaining 3 of m1's 23 arrive, and none of m2's.
        TestService.waitUntil(() -> activity.records.size() == 23);
        for (Record record : activity.records) {
            assertEquals("m1", record.userId);
        }

        Store.Trade fresh = trade(owner, "m1", 8, 0);
        // A refresh replaces the list with the first page again, so the size drops back to 20 with
        // the new trade on top.
        loadMore(activity.binding.refreshLayout, true);
        TestService.waitUntil(() -> activity.records.get(0)._id.equals(fresh._id));
        assertEquals(20, activity.records.size());
    }

    @Test
    public void recordDetailShowsTheTradeAndDeletesIt() throws Exception {
        Store.Account owner = TestService.owner("13900060003");
        Store.Trade trade = trade(owner, "m1", 9, 0);
        trade.payMethod = "微信";
        trade.operator = "Boss";
        trade.owner = "Bob";
        trade.percentage = 5;
        trade.itemName = "洗剪吹";
        trade.remain = 12;
        RecordDetailActivity.launch(host, trade._id);
        RecordDetailActivity activity = Robolectric.buildActivity(RecordDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        TestService.waitUntil(() -> trade._id.equals(activity.binding.tvTradeId.getText().toString()));
        // Amounts show two decimals: consume 88 reads as 88.00, remain 12 as 12.00 and percentage
        // 5 as 5.00.
        assertEquals("消费 88.00元", activity.binding.tvMain.getText().toString());
        assertEquals("余额 12.00元", activity.binding.tvDes.getText().toString());
        assertEquals("会员：Ann", activity.binding.tvTradeConsumer.getText().toString());
        assertEquals("微信", activity.binding.tvTradeMethod.getText().toString());
        assertEquals("提成员工：Bob", activity.binding.tvOwner.getText().toString());
        assertEquals("提成：5.00元", activity.binding.tvPercentage.getText().toString());
        assertEquals("洗剪吹", activity.binding.tvService.getText().toString());
        // The service row is visible because itemName is set.
        assertEquals(View.VISIBLE, activity.binding.layoutService.getVisibility());

        activity.binding.btnDelete.performClick();
        // Deletion happens only after the confirm dialog's OK; then the trade leaves the shop, the
        // screen finishes and a toast confirms.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        TestService.waitUntil(activity::isFinishing);
        assertFalse(owner.shop.trades.contains(trade));
        assertEquals("记录已删除", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void missingRecordClosesTheDetailWithTheServiceMessage() throws Exception {
        TestService.owner("13900060004");
        // An id that matches no trade: the service's message is toasted and the screen finishes
        // instead of showing empty fields.
        RecordDetailActivity.launch(host, "no-such-id");
        RecordDetailActivity activity = Robolectric.buildActivity(RecordDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        TestService.waitUntil(activity::isFinishing);
        assertEquals("记录不存在", ShadowToast.getTextOfLatestToast());
    }
}
