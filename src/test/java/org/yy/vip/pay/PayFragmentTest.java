/*
 * Checks the pay screen for a walk-in guest and for a chosen member against the test service. A
 * guest pays through PayWrapperFragment hosted in a bare activity, with services picked by
 * activity result; a member pays through VipPayActivity, which receives a Vip built from a stored
 * VipDetail. pay clicks the pay button, waitForResult waits for the ConsumeResultDialog, and the
 * trades written to the owner's shop are then checked field by field.
 */
package org.yy.vip.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.yy.vip.R;
import org.yy.vip.TestService;
import org.yy.vip.service.api.bean.ServiceItem;
import org.yy.vip.view.SingleClickButton;
import org.yy.vip.vip.Members;
import org.yy.vip.vip.api.bean.Vip;
import org.yy.vip.vip.api.bean.VipDetail;

import java.util.ArrayList;

import service.Store;
import unnamed.ConsumeResultDialog;
import unnamed.PasswordDialog;
import unnamed.UmengTracker;

@RunWith(RobolectricTestRunner.class)
public class PayFragmentTest {

    @Before
    public void setUp() {
        // Runs before each test so the tracker has the application before any pay screen is built.
        UmengTracker.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Sets lastClickTime to -1 before clicking so SingleClickButton does not drop a pay click that
     * comes soon after the last one.
     */
    static void pay(PayFragment fragment) {
        ((SingleClickButton) fragment.binding.btnPay).lastClickTime = -1;
        fragment.binding.btnPay.performClick();
    }

    static Dialog waitForResult() throws Exception {
        TestService.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ConsumeResultDialog);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aGuestPaysForServicesAndThenAMemberIsChosen() throws Exception {
        Store.Account owner = TestService.owner("13900110020");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new PayWrapperFragment()).commitNow();
        // The pay fragment is a child of the wrapper under the tag pay_fragment_; the wait covers
        // its being added after the wrapper's own commit.
        TestService.waitUntil(() -> host.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().findFragmentByTag("pay_fragment_") != null);
        PayFragment fragment = (PayFragment) host.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().findFragmentByTag("pay_fragment_");
        // With no member chosen, the title shows the guest label.
        assertEquals("散客（点击选择会员）", fragment.binding.tvExtralTitle.getText().toString());

        RecyclerView history = fragment.binding.rvHistory;
        Members.layout(history);
        // Row 1 of the history list fills the amount with 20.
        history.getChildAt(1).performClick();
        assertEquals("20", fragment.binding.editBelong.getText().toString());

        fragment.binding.bgChooseMethod.performClick();
        Intent pick = shadowOf(host).getNextStartedActivityForResult().intent;
        ServiceItem item = new ServiceItem();
        item._id = "s1";
        item.name = "洗头";
        item.value = "15";
        item.percentage = "2";
        // The picked service comes back under request code 110, with value 15 and percentage 2 per
        // unit.
        shadowOf(host).receiveResult(pick, 110, new Intent().putExtra("result", item));
        Members.layout(fragment.binding.rvServices);
        // Adding one more makes the count 2: the amount becomes 2 × 15 = 30.00, replacing the 20,
        // and the percentage 2 × 2 = 4.0.
        fragment.binding.rvServices.getChildAt(0).findViewById(R.id.btnAdd).performClick();
        assertEquals("30.00", fragment.binding.editBelong.getText().toString());
        assertEquals("4.0", fragment.binding.editPercentage.getText().toString());

        fragment.binding.layoutBelong.performClick();
        // Chooses WeChat as the way to pay; it is stored as payMethod.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnWechat).performClick();
        pay(fragment);
        waitForResult().findViewById(R.id.btnDone).performClick();
        Store.Trade trade = owner.shop.trades.get(0);
        // The guest's service payment is written as type 3, keeping the count of 2 on its item.
        assertEquals(3, trade.type);
        assertEquals(30f, trade.consume, 0);
        assertEquals("微信", trade.payMethod);
        assertEquals(4f, trade.percentage, 0);
        assertEquals(2, trade.items.get(0).count);
        // The commission is credited to the logged-in owner by id.
        assertEquals(owner.userId, trade.ownerId);
        // The record detail's 提成员工 reads the credited person's name.
        assertEquals(owner.nickName, trade.owner);
        // Done clears the form, leaving no amount and no items for the next guest.
        assertEquals("", fragment.binding.editBelong.getText().toString());
        assertEquals(0, fragment.items.size());

        fragment.binding.bgChooseVip.performClick();
        Intent select = shadowOf(host).getNextStartedActivityForResult().intent;
        Vip vip = new Vip();
        vip.nickName = "孙八";
        vip.phone = "13800000020";
        vip.remain = 5;
        shadowOf(host).receiveResult(select, 110, new Intent().putExtra("result", vip));
        assertEquals("孙八", fragment.binding.tvExtralTitle.getText().toString());
        // This member has no cards, so two ways to pay are listed; the card test below sees three
        // for a member with one card.
        assertEquals(2, fragment.binding.rvMethod.getAdapter().getItemCount());
    }

    /**
     * Builds the Vip extra that VipPayActivity reads, copying a stored VipDetail and taking its
     * cards from Members.copy into a new list.
     */
    static Vip vip(VipDetail detail) {
        Vip vip = new Vip();
        vip.userId = detail.userId;
        vip.nickName = detail.nickName;
        vip.phone = detail.phone;
        vip.pwd = detail.pwd;
        vip.remain = detail.remain;
        vip.discount = detail.discount;
        vip.cards = new ArrayList<>(Members.copy(detail).cards);
        return vip;
    }

    static PayFragment open(VipDetail detail) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VipPayActivity.class).putExtra("result", vip(detail));
        VipPayActivity activity = Robolectric.buildActivity(VipPayActivity.class, intent).setup().get();
        return (PayFragment) activity.getSupportFragmentManager().findFragmentByTag("pay_fragment_vip");
    }

    /**
     * Types text into the newest PasswordDialog and confirms it.
     */
    static void password(String text) {
        PasswordDialog dialog = (PasswordDialog) ShadowDialog.getLatestDialog();
        dialog.edit.setText(text);
        dialog.findViewById(R.id.btnOk).performClick();
    }

    @Test
    public void aMemberPaysFromTheBalanceWithTheirPassword() throws Exception {
        Store.Account owner = TestService.owner("13900110021");
        VipDetail stored = Members.add(owner, "周九", "13800000021", 20);
        // A password and a discount of 90 are set on the stored member, so this password is
        // checked and 90% of the amount is charged.
        stored.pwd = "1234";
        stored.discount = 90;
        PayFragment fragment = open(stored);
        fragment.binding.editBelong.setText("50");
        pay(fragment);
        // A wrong password is refused with a toast before anything is charged.
        password("0000");
        TestService.waitUntil(() -> "会员密码错误".equals(ShadowToast.getTextOfLatestToast()));
        pay(fragment);
        password("1234");
        // The password is right, but 50 at 90% is 45, more than the balance of 20, so the payment
        // is refused and nothing is deducted or recorded.
        TestService.waitUntil(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(20f, stored.remain, 0);
        assertTrue(owner.shop.trades.isEmpty());

        fragment.binding.editBelong.setText("20");
        pay(fragment);
        password("1234");
        // 20 at 90% is 18, which the balance of 20 covers.
        Dialog result = waitForResult();
        // Paid from the balance: the result names no way of paying.
        assertEquals(View.GONE, result.findViewById(R.id.tvMethod).getVisibility());
        result.findViewById(R.id.btnContinue).performClick();
        // The balance is 20 − 18 = 2, the total spent is 18, and the trade is type 2.
        assertEquals(2f, stored.remain, 0);
        assertEquals(18f, stored.total, 0);
        assertEquals(2, owner.shop.trades.get(0).type);
        // The fragment's own member shows the new balance too, and result code 110 tells the
        // caller that the member changed.
        assertEquals(2f, fragment.vip.remain, 0);
        assertEquals(110, shadowOf(fragment.requireActivity()).getResultCode());
    }

    @Test
    public void aMemberUsesACardAndTheScreenCloses() throws Exception {
        Store.Account owner = TestService.owner("13900110022");
        // A member with no balance and a card of 4 uses gets a third way to pay, the card, which
        // the amount of 1 is charged against.
        VipDetail stored = Members.add(owner, "吴十", "13800000022", 0, Members.card("洗剪吹", 4));
        PayFragment fragment = open(stored);
        assertEquals(3, fragment.binding.rvMethod.getAdapter().getItemCount());
        assertEquals("1", fragment.binding.editBelong.getText().toString());
        fragment.binding.editBelong.setText("5");
        pay(fragment);
        // 5 is more than the 4 left, so the payment is refused at once, before any request.
        assertEquals("超过卡内剩余次数", ShadowToast.getTextOfLatestToast());
        fragment.binding.editBelong.setText("3");
        pay(fragment);
        waitForResult().findViewById(R.id.btnDone).performClick();
        // 4 − 3 leaves 1, both on the stored card and in the trade's remain; card use is type 6.
        assertEquals(1f, stored.cards.get(0).value, 0);
        Store.Trade trade = owner.shop.trades.get(0);
        assertEquals(6, trade.type);
        assertEquals(1f, trade.remain, 0);
        // Done after a card payment finishes the screen with result code 110.
        assertTrue(fragment.requireActivity().isFinishing());
        assertEquals(110, shadowOf(fragment.requireActivity()).getResultCode());
    }
}
