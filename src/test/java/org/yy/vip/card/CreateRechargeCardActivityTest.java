/*
 * Robolectric tests of the recharge card editor, plus helpers shared by the other card tests.
 * card() puts a PreCard straight into an owner's shop in the test service's store and returns the
 * stored object. result() waits for an editor to finish and returns its PreCard. The tests check
 * input checks, creation, editing that keeps the name, and deletion behind a confirm dialog.
 */
package org.yy.vip.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.yy.vip.R;
import org.yy.vip.TestService;
import org.yy.vip.card.api.bean.PreCard;

import service.Store;

@RunWith(RobolectricTestRunner.class)
public class CreateRechargeCardActivityTest {

    static CreateRechargeCardActivity start(Intent intent) {
        return Robolectric.buildActivity(CreateRechargeCardActivity.class, intent).setup().get();
    }

    /**
     * A fresh id comes from the store. Only name and type are set, and callers add price or
     * entries to the returned object.
     */
    static PreCard card(Store.Account owner, String name, int type) {
        PreCard card = new PreCard();
        card._id = TestService.SERVICE.store.newId();
        card.shopId = owner.shop.shopId;
        card.name = name;
        card.type = type;
        owner.shop.preCards.add(card);
        return card;
    }

    /**
     * Waits for finish first, because the result is set only when the save call returns.
     */
    static PreCard result(Activity activity) throws Exception {
        TestService.waitUntil(activity::isFinishing);
        assertEquals(110, shadowOf(activity).getResultCode());
        return (PreCard) shadowOf(activity).getResultIntent().getSerializableExtra("result");
    }

    @Test
    public void createsARechargeCard() throws Exception {
        Store.Account owner = TestService.owner("13800080021");
        CreateRechargeCardActivity activity = start(new Intent());
        activity.binding.rechargeEdit.setText("1000");
        // A non-numeric gift amount is refused with a toast before any save.
        activity.binding.giveEdit.setText("两百");
        activity.binding.saveButton.performClick();
        assertEquals("赠送金额必须是数字", ShadowToast.getTextOfLatestToast());

        activity.binding.giveEdit.setText("200");
        activity.binding.nameEdit.setText("充一千送两百");
        activity.binding.saveButton.performClick();
        PreCard saved = result(activity);
        PreCard stored = owner.shop.preCards.get(0);
        assertEquals(stored._id, saved._id);
        // A recharge card is saved as type 1, and the gift amount 200 is stored as 200.0.
        assertEquals(1, stored.type);
        assertEquals(200f, stored.give, 0);
        assertEquals("充一千送两百", stored.name);
    }

    @Test
    public void editKeepsTheNameThenDeletes() throws Exception {
        Store.Account owner = TestService.owner("13800080022");
        PreCard card = card(owner, "充五百", 1);
        card.price = 500;
        CreateRechargeCardActivity edit = start(new Intent().putExtra("result", card));
        // Only the gift amount is changed; the name from the stored card stays "充五百".
        edit.binding.giveEdit.setText("50");
        edit.binding.saveButton.performClick();
        result(edit);
        assertEquals("充五百", owner.shop.preCards.get(0).name);
        assertEquals(50f, owner.shop.preCards.get(0).give, 0);

        // The original object is passed again; its _id is all the delete needs.
        CreateRechargeCardActivity delete = start(new Intent().putExtra("result", card));
        delete.binding.deleteButton.performClick();
        // Deleting needs the confirm dialog; until btnOk is tapped the card is still stored.
        assertEquals(1, owner.shop.preCards.size());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        TestService.waitUntil(delete::isFinishing);
        assertEquals(card._id, shadowOf(delete).getResultIntent().getStringExtra("result"));
        assertTrue(owner.shop.preCards.isEmpty());
    }
}
