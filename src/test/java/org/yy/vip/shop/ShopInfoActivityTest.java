/*
 * Checks that the shop-info screen shows the owner's shop, refuses empty or over-long names, and
 * saves edits to the name and contact. A saved edit must reach the store, the cached config and
 * the default EventBus. The test registers itself as a subscriber so each posted Shop lands in
 * posted, and it waits on that list to know when each save has finished.
 */
package org.yy.vip.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.yy.vip.R;
import org.yy.vip.TestService;
import org.yy.vip.config.api.bean.Shop;

import java.util.ArrayList;
import java.util.List;

import service.Store;
import unnamed.InputDialog;
import unnamed.PreCardStorage;

@RunWith(RobolectricTestRunner.class)
public class ShopInfoActivityTest {

    List<Shop> posted = new ArrayList<>();

    /**
     * EventBus calls this for every Shop posted while this test instance is registered.
     */
    @Subscribe
    public void onShop(Shop shop) {
        posted.add(shop);
    }

    /**
     * Taps the row, types the text into the input dialog and confirms; the dialog is returned so
     * the caller can check whether it stayed open.
     */
    InputDialog edit(ShopInfoActivity screen, int row, String text) {
        screen.findViewById(row).performClick();
        InputDialog dialog = (InputDialog) ShadowDialog.getLatestDialog();
        dialog.binding.edit.setText(text);
        dialog.binding.btnOk.performClick();
        return dialog;
    }

    @Test
    public void editsAreSavedAndPostedForTheMineTab() throws Exception {
        Store.Account owner = TestService.owner("13900090501");
        owner.shop.basic.address = "花园路1号";
        PreCardStorage.getInstance().refresh();
        // The screen is built only after the refresh reports a config status of 0.
        TestService.waitUntil(() -> PreCardStorage.getInstance().getConfigStatus() == 0);
        ShopInfoActivity screen = Robolectric.buildActivity(ShopInfoActivity.class).setup().get();
        TextView name = screen.findViewById(R.id.tv_st_name);
        assertEquals("Shop 13900090501", name.getText().toString());
        assertEquals("花园路1号", ((TextView) screen.findViewById(R.id.tv_address)).getText().toString());

        // The name is required and holds at most 20 characters; a refused name keeps the dialog open.
        assertTrue(edit(screen, R.id.ll_name, "").isShowing());
        assertEquals("店铺名称不能为空", ShadowToast.getTextOfLatestToast());
        // This name has twenty-one characters, one past the limit.
        assertTrue(edit(screen, R.id.ll_name, "一二三四五六七八九十一二三四五六七八九十一").isShowing());
        assertEquals("店铺名称不能超过20个字", ShadowToast.getTextOfLatestToast());

        // The test registers only around the valid edits and unregisters in finally, so a failing
        // wait cannot leave this instance on the default bus.
        EventBus.getDefault().register(this);
        try {
            edit(screen, R.id.ll_name, "玫瑰美发");
            TestService.waitUntil(() -> !posted.isEmpty());
            edit(screen, R.id.rl_contact, "0571-8888");
            // The second edit counts as finished only when a second Shop has been posted.
            TestService.waitUntil(() -> posted.size() == 2);
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals("玫瑰美发", owner.shop.basic.name);
        // The address was never edited and must be kept through both saves.
        assertEquals("花园路1号", owner.shop.basic.address);
        assertEquals("0571-8888", owner.shop.basic.contact);
        assertEquals("玫瑰美发", name.getText().toString());
        assertEquals("0571-8888", PreCardStorage.getInstance().getShop().contact);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }
}
