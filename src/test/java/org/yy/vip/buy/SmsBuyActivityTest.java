/*
 * Robolectric tests of the SMS package purchase screen against the in-process test service.
 * order() waits for the two packages, picks the second (total 30 becomes 100) and pays, which
 * leaves one order on the service. A WeChat reply is then sent. An unpaid order leaves the screen
 * open with the SMS balance unchanged, and a paid one finishes with the shop status as its result.
 */
package org.yy.vip.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.yy.vip.TestService;
import org.yy.vip.buy.api.bean.ShopStatus;

import service.Store;
import unnamed.WeChatHelper;

@RunWith(RobolectricTestRunner.class)
public class SmsBuyActivityTest {

    /**
     * Kept so tearDown can destroy the activity built by order().
     */
    ActivityController<SmsBuyActivity> controller;

    @Before
    public void setUp() {
        // The WeChat helper must be ready before the activity builds, because ordering goes
        // through it.
        WeChatHelper.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        controller.destroy();
    }

    /** Opens the screen, chooses the 2000 SMS package and orders it. */
    SmsBuyActivity order(Store.Account owner) throws Exception {
        controller = Robolectric.buildActivity(SmsBuyActivity.class).setup();
        SmsBuyActivity activity = controller.get();
        // The two package rows appear only after the service answers, so the price is checked
        // after this wait.
        TestService.waitUntil(() -> activity.binding.recyclerView.getChildCount() == 2);
        assertEquals("合计：￥30", activity.binding.priceText.getText().toString());
        activity.binding.recyclerView.getChildAt(1).performClick();
        assertEquals("合计：￥100", activity.binding.priceText.getText().toString());
        activity.binding.payButton.performClick();
        TestService.waitUntil(() -> activity.order != null && !activity.loadingDialog.isShowing());
        assertEquals(1, owner.shop.orders.size());
        return activity;
    }

    @Test
    public void unpaidOrderKeepsTheScreen() throws Exception {
        Store.Account owner = TestService.owner("13920000001");
        SmsBuyActivity activity = order(owner);
        // Reply errCode 0 while the order is unpaid; the balance check below shows no SMS were
        // credited.
        WeChatReply.pay(0);
        TestService.waitUntil(() -> !activity.loadingDialog.isShowing());
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        assertFalse(activity.isFinishing());
        assertEquals(0, owner.shop.smsRemain);
    }

    @Test
    public void paidOrderReturnsTheShopStatus() throws Exception {
        Store.Account owner = TestService.owner("13920000002");
        // A balance of 5 is set first so the result below shows credits are added, not replaced: 5
        // + 2000 = 2005.
        owner.shop.smsRemain = 5;
        SmsBuyActivity activity = order(owner);
        TestService.SERVICE.store.markPaid(activity.order.orderId);
        WeChatReply.pay(0);
        TestService.waitUntil(activity::isFinishing);
        // 110 is the result code these screens use for success, and the ShopStatus comes back
        // under "result".
        assertEquals(110, shadowOf(activity).getResultCode());
        ShopStatus status = (ShopStatus) shadowOf(activity).getResultIntent().getSerializableExtra("result");
        assertEquals(2005, status.sms_remain);
    }
}
