/*
 * Checks the shop's custom settings screen against the test service. The owner test loads the
 * config into PreCardStorage before building the screen, so the switches start from the shop's
 * stored flags. It then resets the switches, changes two of them and saves, and follows the
 * effects into the shop, the cached config, a ConfigEvent and the restart at SplashActivity. The
 * staff test checks that a save by a non-owner is refused.
 */
package org.yy.vip.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.yy.vip.SplashActivity;
import org.yy.vip.TestService;

import java.util.ArrayList;
import java.util.List;

import service.Store;
import service.UserEndpoints;
import unnamed.AccountPresenter;
import unnamed.ConfigEvent;
import unnamed.PreCardStorage;

@RunWith(RobolectricTestRunner.class)
public class CustomActivityTest {

    /**
     * Shared service store; the staff test adds its owner and staff account here directly rather
     * than through TestService.owner.
     */
    Store store = TestService.SERVICE.store;
    /**
     * Statuses of every ConfigEvent posted while this test is registered on the default EventBus;
     * the save test expects a 0 among them.
     */
    List<Integer> configEvents = new ArrayList<>();

    @Subscribe
    public void onConfig(ConfigEvent event) {
        configEvents.add(event.status);
    }

    @Test
    public void switchesAreShownResetAndSaved() throws Exception {
        Store.Account owner = TestService.owner("13900141601");
        owner.shop.custom.ignoreRemain = true;
        // Loads the shop config and waits for status 0, so the screen opens with the ignore-remain
        // flag set above.
        PreCardStorage.getInstance().refresh();
        TestService.waitUntil(() -> PreCardStorage.getInstance().getConfigStatus() == 0);
        CustomActivity screen = Robolectric.buildActivity(CustomActivity.class).setup().get();
        assertTrue(screen.binding.ignoreRemainSwitch.isOpened());
        // Reset changes only the switches on screen: the shop's stored flag stays true until a
        // save.
        screen.binding.resetBtn.performClick();
        assertFalse(screen.binding.ignoreRemainSwitch.isOpened());
        assertTrue(owner.shop.custom.ignoreRemain);

        screen.binding.randomPaySwitch.performClick();
        screen.binding.createCardSwitch.performClick();
        // Registered only around the save so configEvents catches the event that save posts;
        // finally unregisters even if the wait times out.
        EventBus.getDefault().register(this);
        try {
            screen.binding.saveBtn.performClick();
            TestService.waitUntil(screen::isFinishing);
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // After the reset and the two clicks, the save stores random pay, create card and ignore
        // remain as off and vip cash as on, and the cached config shows the same.
        assertFalse(owner.shop.custom.randomPay || owner.shop.custom.createCard || owner.shop.custom.ignoreRemain);
        assertTrue(owner.shop.custom.vipCash);
        assertFalse(PreCardStorage.getInstance().getCustomConfig().randomPay);
        assertTrue(configEvents.contains(0));
        assertEquals(SplashActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void staffMayNotSave() throws Exception {
        Store.Account owner = store.addOwner("13900141701", "secret", "Shop 1701");
        // Logs in as a staff account of a fresh shop, so the save below must be refused.
        AccountPresenter.keepLogin(UserEndpoints.login(store, store.addAccount(owner.shop, "13900141702", "pw", "staff", "小陈")));
        CustomActivity screen = Robolectric.buildActivity(CustomActivity.class).setup().get();
        screen.binding.randomPaySwitch.performClick();
        screen.binding.saveBtn.performClick();
        TestService.waitUntil(() -> "只有店主可以操作".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        // The staff click never reached the shop, whose random-pay flag is on from creation.
        assertTrue(owner.shop.custom.randomPay);
    }
}
