/*
 * Checks the notification settings screen: the SMS balance and the WeChat and SMS switches taken
 * from the shop, buying SMS through an activity result, and the two pager pages that list SMS
 * orders and sent SMS records. start returns once the balance text is filled, the sign that the
 * shop status has reached the screen, and page reaches a fragment through the pager adapter's
 * items. loadMoreFails stops the test service for one load-more, which shows that a failed page
 * leaves the loaded rows as they were.
 */
package org.yy.vip.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.yy.vip.TestService;
import org.yy.vip.buy.SmsBuyActivity;
import org.yy.vip.buy.api.bean.ShopStatus;
import org.yy.vip.notify.api.bean.SmsRecord;

import java.util.concurrent.TimeUnit;

import service.BuyEndpoints;
import service.Store;
import unnamed.EmptyCallback;
import unnamed.FragmentListPagerAdapter;

@RunWith(RobolectricTestRunner.class)
public class NotifyActivityTest {

    NotifyActivity start(Store.Account owner) throws Exception {
        NotifyActivity activity = Robolectric.buildActivity(NotifyActivity.class).setup().get();
        // A non-empty balance text marks that the status load has reached the screen.
        TestService.waitUntil(() -> activity.binding.smsRemain.getText().length() > 0);
        return activity;
    }

    Object page(NotifyActivity activity, int position) {
        // Item 0 is the SMS order page and item 1 the SMS record page, as the casts in the tests
        // show.
        return ((FragmentListPagerAdapter) activity.binding.viewPager.getAdapter()).items.get(position);
    }

    /** A load-more while the service is away: it fails with a toast and keeps the loaded rows. */
    static void loadMoreFails(SmartRefreshLayout refresh) throws Exception {
        TestService.SERVICE.stop();
        try {
            // Clears earlier toasts so the wait below sees only the one from this failed load.
            ShadowToast.reset();
            refresh.autoLoadMore();
            TestService.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        } finally {
            // Restarted on the same port in finally, so later requests and tests reach the service
            // even if the wait times out.
            TestService.SERVICE.start(TestService.port);
        }
        // Lets the refresh layout finish handling the failed load before the caller asks again.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    @Test
    public void switchesFollowTheShopAndSendTheirNewState() throws Exception {
        Store.Account owner = TestService.owner("13910000001");
        // A balance of 35 and SMS notify on, so the screen's values can be told from defaults.
        owner.shop.smsRemain = 35;
        owner.shop.notifySms = true;
        NotifyActivity activity = start(owner);
        assertEquals("35", activity.binding.smsRemain.getText().toString());
        // WeChat notify is not set here, yet its switch opens, so the shop starts with it on.
        assertTrue(activity.binding.wechatSwitch.isOpened());
        assertTrue(activity.binding.smsSwitch.isOpened());

        // A click flips the switch at once, before the service answers; the wait then checks that
        // the shop changed and the loading dialog closed.
        activity.binding.wechatSwitch.performClick();
        assertFalse(activity.binding.wechatSwitch.isOpened());
        TestService.waitUntil(() -> !owner.shop.notifyWechat && !activity.loadingDialog.isShowing());
        assertFalse(activity.binding.wechatSwitch.isOpened());

        // With the service stopped the request fails: the switch goes back to on, the shop keeps
        // SMS on and an error toast shows.
        TestService.SERVICE.stop();
        try {
            activity.binding.smsSwitch.performClick();
            TestService.waitUntil(() -> !activity.loadingDialog.isShowing());
        } finally {
            TestService.SERVICE.start(TestService.port);
        }
        assertTrue(activity.binding.smsSwitch.isOpened());
        assertTrue(owner.shop.notifySms);
        assertTrue(ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void boughtSmsRefreshTheScreen() throws Exception {
        NotifyActivity activity = start(TestService.owner("13910000002"));
        activity.binding.buySms.performClick();
        Intent buy = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SmsBuyActivity.class.getName(), buy.getComponent().getClassName());

        ShopStatus status = new ShopStatus();
        status.sms_remain = 500;
        status.notify_sms = true;
        // Request code 110 with a ShopStatus under result; the screen takes the balance and both
        // switches from it, so WeChat, which this status leaves unset, ends closed.
        shadowOf(activity).receiveResult(buy, 110, new Intent().putExtra("result", status));
        assertEquals("500", activity.binding.smsRemain.getText().toString());
        assertFalse(activity.binding.wechatSwitch.isOpened());
        assertTrue(activity.binding.smsSwitch.isOpened());
    }

    @Test
    public void smsOrdersArePagedNewestFirst() throws Exception {
        Store.Account owner = TestService.owner("13910000003");
        // 25 orders on successive days, alternating the two SMS packages; only the last one, i =
        // 24, is unpaid.
        for (int i = 0; i < 25; i++) {
            Store.PayOrder order = new Store.PayOrder();
            order.orderId = "o" + i;
            order.goods = BuyEndpoints.SMS_PACKAGES.get(i % 2);
            order.create_time = String.format("2024-03-%02dT08:00:00.000Z", i + 1);
            order.paid = i != 24;
            owner.shop.orders.add(order);
        }
        SmsOrderFragment orders = (SmsOrderFragment) page(start(owner), 0);
        // A page holds 20, newest first, so the first row is i = 23, the newest paid order; the
        // unpaid one never shows.
        TestService.waitUntil(() -> orders.orders.size() == 20);
        assertEquals("2024-03-24T08:00:00.000Z", orders.orders.get(0).create_time);
        loadMoreFails(orders.binding.refreshLayout);
        // The failed load-more left the first page untouched.
        assertEquals(20, orders.orders.size());
        orders.binding.refreshLayout.autoLoadMore();
        // Asking again brings the remaining 4 paid orders, ending with the oldest, i = 0.
        TestService.waitUntil(() -> orders.orders.size() == 24);
        assertEquals("2024-03-01T08:00:00.000Z", orders.orders.get(23).create_time);
    }

    @Test
    public void smsRecordsShowTheShopsSentSms() throws Exception {
        Store.Account owner = TestService.owner("13910000004");
        SmsRecord record = new SmsRecord();
        record.phone = "13800000000";
        // Status 1 shows as the success text checked below.
        record.status = 1;
        record.type = 2;
        record.create_time = "2024-03-01T08:00:00.000Z";
        owner.shop.smsRecords.add(record);
        NotifyActivity activity = start(owner);
        // Switches to the record page, then waits for its list to fill and lay out its one row.
        activity.binding.viewPager.setCurrentItem(1);
        SmsRecordFragment records = (SmsRecordFragment) page(activity, 1);
        TestService.waitUntil(() -> records.records.size() == 1 && records.binding.recyclerView.getChildCount() == 1);
        TextView status = records.binding.recyclerView.getChildAt(0).findViewById(org.yy.vip.R.id.tvStatus);
        assertEquals("发送成功", status.getText().toString());

        SmsOrderFragment orders = (SmsOrderFragment) page(activity, 0);
        // With no orders in the shop, the order page ends in the empty state.
        TestService.waitUntil(() -> orders.loadService.getCurrentCallback() == EmptyCallback.class);
    }

    @Test
    public void smsRecordsPageAndAskAgainForAFailedPage() throws Exception {
        Store.Account owner = TestService.owner("13910000005");
        // 21 records, one more than a page, so the last arrives only through load-more.
        for (int i = 0; i < 21; i++) {
            SmsRecord record = new SmsRecord();
            record.phone = "1380000" + String.format("%04d", i);
            owner.shop.smsRecords.add(record);
        }
        NotifyActivity activity = start(owner);
        activity.binding.viewPager.setCurrentItem(1);
        SmsRecordFragment records = (SmsRecordFragment) page(activity, 1);
        TestService.waitUntil(() -> records.records.size() == 20);
        loadMoreFails(records.binding.refreshLayout);
        records.binding.refreshLayout.autoLoadMore();
        TestService.waitUntil(() -> records.records.size() == 21);
        // The record added first is shown last, so the list runs from the last added to the first.
        assertEquals("13800000000", records.records.get(20).phone);
    }
}
