/*
 * Robolectric tests of the card list screen, using cards placed straight into the test service's
 * store. The list loads from the service and fills the PreCardStorage cache. Tapping a row opens
 * the editor for that card's type, and a 110 result from an editor reloads the list. rows() gives
 * -1 until an adapter is attached, so a wait for a count never passes before the first load.
 */
package org.yy.vip.card;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.yy.vip.TestService;
import org.yy.vip.base.MAppliction;
import org.yy.vip.card.api.bean.PreCard;

import service.Store;
import unnamed.EmptyCallback;
import unnamed.ErrorCallback;
import unnamed.PreCardStorage;

@RunWith(RobolectricTestRunner.class)
public class CardManageActivityTest {

    static int rows(CardManageActivity activity) {
        RecyclerView.Adapter<?> adapter = activity.binding.recyclerView.getAdapter();
        return adapter == null ? -1 : adapter.getItemCount();
    }

    @Test
    public void listsSavesOpensEditorsAndReloads() throws Exception {
        Store.Account owner = TestService.owner("13800080001");
        // Type 0 cards are count cards and type 1 are recharge cards; the editor opened for each
        // row follows this type.
        PreCard count = CreateRechargeCardActivityTest.card(owner, "十次卡", 0);
        CreateRechargeCardActivityTest.card(owner, "充一千", 1);
        CardManageActivity activity = Robolectric.buildActivity(CardManageActivity.class).setup().get();
        TestService.waitUntil(() -> rows(activity) == 2);
        // The cache keeps the service's order, so the first stored card is first here.
        assertEquals("十次卡", PreCardStorage.getInstance().getPreCards().get(0).name);

        // The count card's row opens CreateCountCardActivity and passes the PreCard under
        // "result".
        activity.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateCountCardActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(count._id, ((PreCard) opened.getSerializableExtra("result"))._id);
        activity.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(CreateRechargeCardActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.binding.addButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateRechargeCardActivity.class.getName(), add.getComponent().getClassName());

        // A third card is stored before the editor's result arrives, so the reload from that
        // result finds three rows.
        CreateRechargeCardActivityTest.card(owner, "五次卡", 0);
        shadowOf(activity).receiveResult(add, 110, new Intent());
        TestService.waitUntil(() -> rows(activity) == 3);
    }

    @Test
    public void emptyAndFailedLoadsShowTheirViews() throws Exception {
        TestService.owner("13800080002");
        CardManageActivity activity = Robolectric.buildActivity(CardManageActivity.class).setup().get();
        TestService.waitUntil(() -> activity.loadService.getCurrentCallback() == EmptyCallback.class);
        assertEquals(0, PreCardStorage.getInstance().getPreCards().size());

        // A shop id the service does not know makes the reload fail, giving the error view. The
        // cache stays empty.
        MAppliction.shopId = "another shop";
        activity.loadCards();
        TestService.waitUntil(() -> activity.loadService.getCurrentCallback() == ErrorCallback.class);
        assertEquals(0, PreCardStorage.getInstance().getPreCards().size());
    }
}
