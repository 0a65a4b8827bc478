/*
 * Robolectric tests of the membership purchase screen, run against the in-process test service.
 * order() opens the screen and waits for the package list. It picks the second package, passes the
 * agreement check and places an order, leaving a server-side order. Each test then sends a WeChat
 * payment reply through WeChatReply.pay. It checks whether the membership expiry moved and whether
 * a BuyResult event was posted. The controller kept by order() is destroyed in tearDown.
 */
package org.yy.vip.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.view.View;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.yy.vip.TestService;
import org.yy.vip.base.MAppliction;
import org.yy.vip.buy.api.bean.BuyResult;
import org.yy.vip.web.WebActivity;

import java.util.ArrayList;
import java.util.List;

import service.Store;
import unnamed.WeChatHelper;

@RunWith(RobolectricTestRunner.class)
public class BuyActivityTest {

    /**
     * BuyResult events posted during the test; a paid order posts one and an unpaid one posts
     * none.
     */
    List<BuyResult> results = new ArrayList<>();
    ActivityController<BuyActivity> controller;

    @Subscribe
    public void onBuy(BuyResult result) {
        results.add(result);
    }

    @Before
    public void setUp() {
        // The WeChat helper is set up before the activity is built, because the screen uses it to
        // place the payment.
        WeChatHelper.init(RuntimeEnvironment.getApplication());
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        controller.destroy();
    }

    /** Opens the screen, reads the agreement, ticks its box and orders the year package. */
    BuyActivity order(Store.Account owner) throws Exception {
        controller = Robolectric.buildActivity(BuyActivity.class).setup();
        BuyActivity activity = controller.get();
        // Waits until the adapter has laid out both packages. The first one is selected at start,
        // so the title reads 30.
        TestService.waitUntil(() -> activity.binding.recyclerView.getChildCount() == 2);
        assertEquals("30", activity.binding.titleText.getText().toString());
        activity.binding.recyclerView.getChildAt(1).performClick();
        assertEquals("298", activity.binding.titleText.getText().toString());

        // 立即支付 has a height, and scrolled to as a user would, lies on the screen to be tapped.
        ShadowLooper.idleMainLooper();
        View pay = activity.binding.payButton;
        assertTrue(pay.getHeight() > 0);
        pay.requestRectangleOnScreen(new Rect(0, 0, pay.getWidth(), pay.getHeight()), true);
        assertTrue(pay.getGlobalVisibleRect(new Rect()));
        // Without the agreement box ticked, the first pay tap only shows the agreement toast and
        // places no order.
        activity.binding.payButton.performClick();
        assertEquals("请先阅读并同意会员服务协议", ShadowToast.getTextOfLatestToast());
        activity.binding.protocolButton.performClick();
        assertEquals(WebActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.binding.checkBox.setChecked(true);
        activity.binding.payButton.performClick();
        // Both are needed: the order is set before the loading dialog closes, and the next step
        // reads activity.order.
        TestService.waitUntil(() -> activity.order != null && !activity.loadingDialog.isShowing());
        assertEquals(1, owner.shop.orders.size());
        return activity;
    }

    @Test
    public void unpaidOrderLeavesTheMembership() throws Exception {
        Store.Account owner = TestService.owner("13930000001");
        String expiry = owner.expire_time;
        BuyActivity activity = order(owner);
        // errCode 0 is sent while the order is still unpaid on the service, so the screen must not
        // treat the reply alone as payment.
        WeChatReply.pay(0);
        TestService.waitUntil(() -> !activity.loadingDialog.isShowing());
        // Two dialogs have been shown in all: the loading dialog and one raised after the unpaid
        // check.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        assertFalse(activity.isFinishing());
        assertEquals(expiry, MAppliction.user.expire_time);
        assertTrue(results.isEmpty());
    }

    @Test
    public void paidOrderExtendsTheMembership() throws Exception {
        Store.Account owner = TestService.owner("13930000002");
        long trialEnd = Store.parse(owner.expire_time).getTime();
        BuyActivity activity = order(owner);
        // The order is marked paid on the service before the reply, so the screen's status check
        // finds it paid.
        TestService.SERVICE.store.markPaid(activity.order.orderId);
        WeChatReply.pay(0);
        TestService.waitUntil(activity::isFinishing);
        long expiry = Store.parse(MAppliction.user.expire_time).getTime();
        // A year is added to the trial end: 365 × 24 × 3600 × 1000 = 31,536,000,000 ms. The L
        // suffix keeps this in long, because it would overflow an int.
        assertEquals(365L * 24 * 3600 * 1000, expiry - trialEnd);
        assertEquals(1, results.size());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }
}
