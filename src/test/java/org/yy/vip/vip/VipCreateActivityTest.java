/*
 * Walks the three-step member creation. Step one is name and phone, step two is a card chosen from
 * the PreCardStorage presets or made on the spot in CreateCountCardActivity, and step three is
 * discount, password, note and payment method. The finished member and its opening trade are then
 * read from the owner's shop. As it finishes, the screen must start VipDetailActivity for the new
 * userId.
 */
package org.yy.vip.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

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
import org.yy.vip.card.CreateCountCardActivity;
import org.yy.vip.card.api.bean.PreCard;
import org.yy.vip.vip.api.bean.Card;
import org.yy.vip.vip.api.bean.VipDetail;

import java.util.ArrayList;
import java.util.List;

import service.Store;
import unnamed.PreCardStorage;
import unnamed.UmengTracker;

@RunWith(RobolectricTestRunner.class)
public class VipCreateActivityTest {

    @Before
    public void setUp() {
        UmengTracker.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Builds a preset with time 30 and percentage 5. With no cards its list is null rather than
     * empty, as for the stored-value preset used here (type 1). The count card made on the spot
     * has type 0 and one card.
     */
    static PreCard preset(String name, int type, float price, float give, Card... cards) {
        PreCard card = new PreCard();
        card.name = name;
        card.type = type;
        card.price = price;
        card.give = give;
        card.time = 30;
        card.percentage = 5;
        card.cards = cards.length == 0 ? null : new ArrayList<>(List.of(cards));
        return card;
    }

    @Test
    public void createsAMemberInThreeStepsAndOpensTheirDetail() throws Exception {
        Store.Account owner = TestService.owner("13900110030");
        PreCardStorage.getInstance().saveCards(new ArrayList<>(List.of(preset("储值500", 1, 500, 100))));
        VipCreateActivity activity = Robolectric.buildActivity(VipCreateActivity.class).setup().get();
        activity.binding.editName.setText("郑一");
        // Ten digits leave save disabled; the eleven-digit number set next enables it, and the
        // click moves step to 2.
        activity.binding.editPhone.setText("1380000003");
        assertTrue(!activity.binding.btnSave.isEnabled());
        activity.binding.editPhone.setText("13800000030");
        activity.binding.btnSave.performClick();
        assertEquals(2, activity.step);

        // A count card made on the spot comes back, goes first and is chosen.
        activity.binding.btnNewCard.performClick();
        Members.pick(1);
        Intent made = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CreateCountCardActivity.class.getName(), made.getComponent().getClassName());
        assertTrue(made.getBooleanExtra("create_for_now", false));
        // Result code 110 with the made PreCard under "result" puts that card first in the card
        // list and selects it.
        shadowOf(activity).receiveResult(made, 110, new Intent().putExtra("result", preset("十次卡", 0, 300, 0, Members.card("洗头", 10))));
        assertEquals("十次卡", activity.cardAdapter.getSelected().name);
        // The stored-value preset is chosen instead.
        Members.layout(activity.binding.cardList);
        activity.binding.cardList.getChildAt(1).performClick();
        // Set to -1 before each save click after the first, so the button's record of the previous
        // click does not hold the next one back.
        activity.binding.btnSave.lastClickTime = -1;
        activity.binding.btnSave.performClick();
        assertEquals(3, activity.step);

        // 100 is outside the 1 to 99 discount range, so this click stops at the toast.
        activity.binding.editDiscount.setText("100");
        activity.binding.btnSave.lastClickTime = -1;
        activity.binding.btnSave.performClick();
        assertEquals("折扣须在1到99之间", ShadowToast.getTextOfLatestToast());
        activity.binding.editDiscount.setText("88");
        activity.binding.editPwd.setText("6666");
        activity.binding.extraEdit.setText("首充送20%");
        // The choice made with btnZhifubao in the method dialog becomes the trade's payMethod
        // checked below.
        activity.binding.layoutMethod.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnZhifubao).performClick();
        activity.binding.btnSave.lastClickTime = -1;
        activity.binding.btnSave.performClick();
        TestService.waitUntil(activity::isFinishing);

        VipDetail vip = owner.shop.vips.get(0);
        assertEquals("郑一", vip.nickName);
        // 600 is the preset price of 500 plus its give of 100.
        assertEquals(600f, vip.remain, 0);
        assertEquals(88, vip.discount);
        assertEquals("6666", vip.pwd);
        assertEquals("首充送20%", vip.extral);
        Store.Trade trade = owner.shop.trades.get(0);
        assertEquals(0, trade.type);
        assertEquals("支付宝", trade.payMethod);
        assertEquals(100f, trade.give, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(VipDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(vip.userId, detail.getStringExtra("user_id"));
    }
}
