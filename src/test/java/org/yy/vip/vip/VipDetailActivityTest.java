/*
 * Opens the member detail screen by user_id against the test service. It checks what the screen
 * shows, where each button leads, that a recharge result reloads the member, and that the More
 * menu edits, sets points and deletes. The member loads asynchronously into vipDetail, so every
 * test waits for that, or for the screen to finish when the id is unknown.
 */
package org.yy.vip.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.yy.vip.R;
import org.yy.vip.TestService;
import org.yy.vip.pay.RechargeActivity;
import org.yy.vip.pay.VipPayActivity;
import org.yy.vip.vip.api.bean.Vip;
import org.yy.vip.vip.api.bean.VipDetail;

import java.util.Date;

import service.Store;
import unnamed.DateUtils;
import unnamed.UmengTracker;

@RunWith(RobolectricTestRunner.class)
public class VipDetailActivityTest {

    @Before
    public void setUp() {
        UmengTracker.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Returns only after vipDetail is set, so the bindings hold the loaded member when callers
     * read them.
     */
    static VipDetailActivity open(String userId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VipDetailActivity.class).putExtra("user_id", userId);
        VipDetailActivity activity = Robolectric.buildActivity(VipDetailActivity.class, intent).setup().get();
        TestService.waitUntil(() -> activity.vipDetail != null);
        return activity;
    }

    @Test
    public void showsTheMemberAndOpensItsActions() throws Exception {
        Store.Account owner = TestService.owner("13900110010");
        VipDetail vip = Members.add(owner, "钱七", "13800000010", 66, Members.card("洗剪吹", 4));
        vip.discount = 85;
        vip.pwd = "1234";
        // A birthday built with DateUtils.today() and an expiry one second in the past are both
        // expected in colorWarning below.
        vip.birthday = "1990" + DateUtils.today();
        vip.expire_time = Store.format(new Date(System.currentTimeMillis() - 1000));
        // A trade with only an id, a user and a time is enough to give the history list its single
        // row.
        Store.Trade trade = new Store.Trade();
        trade._id = TestService.SERVICE.store.newId();
        trade.userId = vip.userId;
        trade.create_time = Store.format(new Date());
        owner.shop.trades.add(trade);

        VipDetailActivity activity = open(vip.userId);
        assertEquals("钱七", ((TextView) activity.findViewById(R.id.tvNickName)).getText().toString());
        assertEquals("85%", activity.binding.discountText.getText().toString());
        // The four-character password is shown as six stars.
        assertEquals("******", activity.binding.passwordText.getText().toString());
        // A remain of 66 is shown with two decimals and the 元 suffix.
        assertEquals("66.00元", activity.binding.leftText.getText().toString());
        assertEquals(activity.getResources().getColor(R.color.colorWarning), activity.binding.birthdayText.getCurrentTextColor());
        assertEquals(activity.getResources().getColor(R.color.colorWarning), activity.binding.expireTimeText.getCurrentTextColor());
        assertEquals(1, activity.binding.cardRecyclerView.getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter().getItemCount());

        activity.binding.callIcon.performClick();
        assertEquals("tel:13800000010", shadowOf(activity).getNextStartedActivity().getData().toString());
        activity.binding.wechatIcon.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("13800000010", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The wechatIcon click also starts an activity. Taking it off the queue lets the next read
        // see the consume screen.
        shadowOf(activity).getNextStartedActivity();

        activity.binding.consumeButton.performClick();
        Intent consume = shadowOf(activity).getNextStartedActivity();
        assertEquals(VipPayActivity.class.getName(), consume.getComponent().getClassName());
        // expire is true in the Vip handed to VipPayActivity, because expire_time lies in the
        // past.
        assertTrue(((Vip) consume.getSerializableExtra("result")).expire);
        activity.binding.rechargeButton.performClick();
        // Recharge is started for a result and, like the history link, carries the userId under
        // "result".
        assertEquals(vip.userId, shadowOf(activity).getNextStartedActivityForResult().intent.getStringExtra("result"));
        activity.binding.historyMoreText.performClick();
        assertEquals(vip.userId, shadowOf(activity).getNextStartedActivity().getStringExtra("result"));

        // A recharge elsewhere, then its result: the detail is loaded again.
        vip.remain = 100;
        // The balance was changed on the stored object only. The 110 result from RechargeActivity
        // must make the screen load the member again, and the text turns to 100.00元 once it has.
        shadowOf(activity).receiveResult(new Intent(activity, RechargeActivity.class), 110, null);
        TestService.waitUntil(() -> activity.binding.leftText.getText().toString().equals("100.00元"));

        // More: edit, points, delete.
        activity.binding.moreButton.performClick();
        // Menu positions: 0 opens ModifyVipActivity, 1 opens the points screen, and 2 opens a
        // delete confirmation.
        Members.pick(0);
        assertEquals(ModifyVipActivity.class.getName(), shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
        activity.binding.moreButton.performClick();
        Members.pick(1);
        Intent points = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The points result, a long under "info", shows in pointsText at once, with no wait
        // needed.
        shadowOf(activity).receiveResult(points, 110, new Intent().putExtra("info", 9L));
        assertEquals("9", activity.binding.pointsText.getText().toString());
        activity.binding.moreButton.performClick();
        Members.pick(2);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Confirming removes the member from the shop list and finishes the screen.
        confirm.findViewById(R.id.btnOk).performClick();
        TestService.waitUntil(activity::isFinishing);
        assertFalse(owner.shop.vips.contains(vip));
    }

    @Test
    public void aMemberWhoHasNotPaidOrRechargedYetIsShown() throws Exception {
        Store.Account owner = TestService.owner("13900110012");
        VipDetail vip = Members.add(owner, "孙八", "13800000012", 0);
        // With no consume or recharge time the load still succeeds: loadService ends with no
        // current callback, and the balance shows 0.00元.
        vip.consume_time = vip.recharge_time = null;
        VipDetailActivity activity = open(vip.userId);
        assertEquals(null, activity.loadService.getCurrentCallback());
        assertEquals("0.00元", activity.binding.leftText.getText().toString());
    }

    @Test
    public void anUnknownMemberClosesTheScreen() throws Exception {
        TestService.owner("13900110011");
        // An id that is not in the shop makes the screen finish once the load returns.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VipDetailActivity.class).putExtra("user_id", "nobody");
        VipDetailActivity activity = Robolectric.buildActivity(VipDetailActivity.class, intent).setup().get();
        TestService.waitUntil(activity::isFinishing);
    }
}
