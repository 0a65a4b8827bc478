/*
 * Checks recharging a member. open stores a single PreCard in PreCardStorage, starts
 * RechargeActivity with the member's id, picks that card and presses next. confirm presses next
 * again and waits for the screen to finish with result code 110. The first recharge adds money to
 * the balance; the second buys a count card.
 */
package org.yy.vip.pay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.yy.vip.R;
import org.yy.vip.TestService;
import org.yy.vip.card.api.bean.PreCard;
import org.yy.vip.vip.Members;
import org.yy.vip.vip.api.bean.VipDetail;

import java.util.ArrayList;
import java.util.List;

import service.Store;
import unnamed.PreCardStorage;
import unnamed.UmengTracker;

@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest {

    @Before
    public void setUp() {
        UmengTracker.init(RuntimeEnvironment.getApplication());
    }

    static RechargeActivity open(VipDetail vip, PreCard card) {
        // Saving a single card makes it row 0 of the card list.
        PreCardStorage.getInstance().saveCards(new ArrayList<>(List.of(card)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RechargeActivity.class).putExtra("result", vip.userId);
        RechargeActivity activity = Robolectric.buildActivity(RechargeActivity.class, intent).setup().get();
        Members.layout(activity.binding.cardList);
        activity.binding.cardList.getChildAt(0).performClick();
        // confirm presses this same button a second time to submit.
        activity.binding.nextBtn.performClick();
        return activity;
    }

    static void confirm(RechargeActivity activity) throws Exception {
        // Clears the last click time so this press is not taken as a repeat of the one in open.
        activity.binding.nextBtn.lastClickTime = -1;
        activity.binding.nextBtn.performClick();
        TestService.waitUntil(activity::isFinishing);
        assertEquals(110, shadowOf(activity).getResultCode());
    }

    @Test
    public void rechargesTheBalanceAndThenBuysCards() throws Exception {
        Store.Account owner = TestService.owner("13900110040");
        VipDetail vip = Members.add(owner, "冯二", "13800000040", 10);
        PreCard balance = new PreCard();
        balance.name = "充200送50";
        balance.type = 1;
        balance.price = 200;
        balance.give = 50;
        balance.percentage = 8;
        RechargeActivity activity = open(vip, balance);
        activity.binding.remark.setText("周年活动");
        activity.binding.staffDialogEntry.performClick();
        // Picks card as the way to pay, stored as payMethod.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCard).performClick();
        confirm(activity);
        // The balance is 10 + 200 paid + 50 given = 260; the trade records type 1 with these
        // amounts, the remark and the card's percentage of 8.
        assertEquals(260f, vip.remain, 0);
        Store.Trade trade = owner.shop.trades.get(0);
        assertEquals(1, trade.type);
        assertEquals(200f, trade.recharge, 0);
        assertEquals(50f, trade.give, 0);
        assertEquals(260f, trade.remain, 0);
        assertEquals("刷卡", trade.payMethod);
        assertEquals("周年活动", trade.extral);
        assertEquals(8f, trade.percentage, 0);

        PreCard count = new PreCard();
        count.name = "十次卡";
        count.price = 300;
        // A count card of 10 uses of one service, with no type set.
        count.time = 30;
        count.cards = new ArrayList<>(List.of(Members.card("洗头", 10)));
        confirm(open(vip, count));
        // Buying it leaves the balance at 260, adds a card with value 10 and records type 4 with
        // the price of 300 as recharge.
        assertEquals(260f, vip.remain, 0);
        assertEquals(10f, vip.cards.get(0).value, 0);
        assertEquals(4, owner.shop.trades.get(1).type);
        assertEquals(300f, owner.shop.trades.get(1).recharge, 0);
    }
}
