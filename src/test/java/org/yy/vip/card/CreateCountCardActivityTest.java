/*
 * Robolectric tests of the count card editor against the test service's store. start() builds the
 * screen from an intent: an empty one for a new card, a PreCard under "result" for an edit, or
 * "create_for_now" for a card used only in the current flow. addEntry() adds card entries by
 * answering the CardCreateActivity request that addButton starts. After save or delete, the store
 * and the returned result are both checked.
 */
package org.yy.vip.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import org.yy.vip.vip.api.bean.Card;

import java.util.ArrayList;

import service.Store;
import unnamed.PreCardStorage;

@RunWith(RobolectricTestRunner.class)
public class CreateCountCardActivityTest {

    /**
     * Robolectric builds and runs the activity up to resume, so its views are ready when this
     * returns.
     */
    static CreateCountCardActivity start(Intent intent) {
        return Robolectric.buildActivity(CreateCountCardActivity.class, intent).setup().get();
    }

    /** Adds an entry as CardCreateActivity hands it back. */
    static void addEntry(CreateCountCardActivity activity, String name, int value) {
        activity.binding.addButton.performClick();
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(CardCreateActivity.class.getName(), request.getComponent().getClassName());
        Card card = new Card();
        card.name = name;
        card.value = value;
        // Answers with 110 and the Card under "result", as CardCreateActivity does on confirm.
        shadowOf(activity).receiveResult(request, 110, new Intent().putExtra("result", card));
    }

    @Test
    public void createsACardWithItsEntries() throws Exception {
        Store.Account owner = TestService.owner("13800080011");
        CreateCountCardActivity activity = start(new Intent());
        activity.binding.rechargeEdit.setText("300");
        activity.binding.nameEdit.setText("十次卡");
        activity.binding.expireEdit.setText("90");
        activity.binding.percentageEdit.setText("5");
        activity.binding.saveButton.performClick();
        // A count card with no entries is refused, and nothing is saved.
        assertEquals("请添加卡内项目", ShadowToast.getTextOfLatestToast());

        addEntry(activity, "洗剪吹", 10);
        activity.binding.saveButton.performClick();
        // The result helper waits for the screen to finish, so the save has reached the service
        // before the store is read.
        PreCard saved = CreateRechargeCardActivityTest.result(activity);
        PreCard stored = owner.shop.preCards.get(0);
        assertEquals(stored._id, saved._id);
        assertEquals(0, stored.type);
        assertEquals("十次卡", stored.name);
        // The value typed into expireEdit, 90, is stored as time 90.
        assertEquals(90, stored.time);
        assertEquals("洗剪吹", stored.cards.get(0).name);
        assertEquals(10f, stored.cards.get(0).value, 0);
    }

    @Test
    public void editsThenDeletesAStoredCard() throws Exception {
        Store.Account owner = TestService.owner("13800080012");
        PreCard card = CreateRechargeCardActivityTest.card(owner, "五次卡", 0);
        // card() stores this same object in the store, so the price and entry set here are what
        // the store holds. The intent then carries a copy of them into the editor.
        card.price = 100;
        card.cards = new ArrayList<>();
        card.cards.add(new Card());
        CreateCountCardActivity edit = start(new Intent().putExtra("result", card));
        assertEquals("五次卡", edit.binding.nameEdit.getText().toString());
        edit.binding.rechargeEdit.setText("120");
        // Saving keeps the card's _id, so the edit updates the stored card in place and does not
        // add a second one.
        edit.binding.saveButton.performClick();
        assertEquals(card._id, CreateRechargeCardActivityTest.result(edit)._id);
        assertEquals(120f, owner.shop.preCards.get(0).price, 0);
        assertEquals("五次卡", owner.shop.preCards.get(0).name);

        CreateCountCardActivity delete = start(new Intent().putExtra("result", owner.shop.preCards.get(0)));
        delete.binding.deleteButton.performClick();
        // The delete tap only opens a confirm dialog, so the card stays until btnOk is tapped.
        assertEquals(1, owner.shop.preCards.size());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        TestService.waitUntil(delete::isFinishing);
        // A delete returns the removed card's id as a String extra, not a PreCard.
        assertEquals(card._id, shadowOf(delete).getResultIntent().getStringExtra("result"));
        assertTrue(owner.shop.preCards.isEmpty());
    }

    @Test
    public void createForNowSavesOnlyWhenTicked() throws Exception {
        Store.Account owner = TestService.owner("13800080013");
        // The local cache is reset first so the check of its first card at the end can only see
        // the card saved here.
        PreCardStorage.getInstance().saveCards(null);
        Intent intent = new Intent().putExtra("create_for_now", true);
        CreateCountCardActivity unticked = start(intent);
        unticked.binding.rechargeEdit.setText("50");
        addEntry(unticked, "修眉", 2);
        unticked.binding.saveButton.performClick();
        // With the box unticked, the screen finishes and returns the card without an _id, and
        // nothing is stored.
        assertTrue(unticked.isFinishing());
        assertEquals(null, CreateRechargeCardActivityTest.result(unticked)._id);
        assertTrue(owner.shop.preCards.isEmpty());

        // The same intent is reused; ticking the box is the only difference, and now the card is
        // saved to the service and the cache.
        CreateCountCardActivity ticked = start(intent);
        ticked.binding.rechargeEdit.setText("50");
        addEntry(ticked, "修眉", 2);
        ticked.binding.checkBox.setChecked(true);
        ticked.binding.saveButton.performClick();
        PreCard saved = CreateRechargeCardActivityTest.result(ticked);
        assertEquals(owner.shop.preCards.get(0)._id, saved._id);
        assertEquals(saved._id, PreCardStorage.getInstance().getPreCards().get(0)._id);
    }
}
