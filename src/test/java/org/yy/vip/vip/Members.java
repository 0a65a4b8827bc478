/*
 * Puts members straight into an owner's shop list, builds cards, copies a member by a Gson round
 * trip, and drives Robolectric dialogs and list layout for the member tests. Ids come from the
 * shared TestService store. add returns the very object held in owner.shop.vips, so later changes
 * to it reach the shop, and tests can assert on it after a screen saves.
 */
package org.yy.vip.vip;

import android.view.View;

import org.yy.vip.vip.api.bean.Card;
import org.yy.vip.vip.api.bean.VipDetail;

import java.util.ArrayList;
import java.util.Date;

import service.Store;

/** Members put straight into a shop of the replacement service, for the member tests. */
public class Members {

    /**
     * Cards passed in are changed in place, each getting a fresh _id, and are added rather than
     * copied. With no cards the member gets an empty list, not null.
     */
    public static VipDetail add(Store.Account owner, String name, String phone, float remain, Card... cards) {
        VipDetail vip = new VipDetail();
        vip.userId = org.yy.vip.TestService.SERVICE.store.newId();
        vip.nickName = name;
        vip.phone = phone;
        vip.remain = remain;
        // A test that needs a member with no consume or recharge time sets them to null after add.
        vip.create_time = vip.consume_time = vip.recharge_time = Store.format(new Date());
        vip.cards = new ArrayList<>();
        for (Card card : cards) {
            card._id = org.yy.vip.TestService.SERVICE.store.newId();
            vip.cards.add(card);
        }
        owner.shop.vips.add(vip);
        return vip;
    }

    public static Card card(String name, float value) {
        Card card = new Card();
        card.name = name;
        card.value = value;
        return card;
    }

    /** A copy, as the app gets a member through the service or an Intent. */
    public static VipDetail copy(VipDetail vip) {
        return service.ShopService.GSON.fromJson(service.ShopService.GSON.toJson(vip), VipDetail.class);
    }

    /** Picks the item at position in the latest SelectDialog. */
    public static void pick(int position) {
        // Throws ClassCastException unless the latest dialog is an androidx AlertDialog; the
        // position also serves as the item id.
        android.widget.ListView list = ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(null, position, position);
    }

    /** Lays a list out so that its rows exist. */
    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
