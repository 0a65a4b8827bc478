/*
 * Drives `MainActivity` under Robolectric against the shared replacement service: tab switching,
 * the config overlay's error and reload, the expiry dialog per account state, and the update
 * dialog. Each test creates an owner with its own phone number, because the service and its store
 * live for the whole JVM. Helpers open the screen once the config has loaded, and find dialogs
 * that are still showing.
 */
package org.yy.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.yy.vip.base.MAppliction;
import org.yy.vip.pay.PayWrapperFragment;
import org.yy.vip.settings.SettingFragment;
import org.yy.vip.update.api.bean.Version;
import org.yy.vip.vip.VipFragment;

import java.util.Date;

import service.Store;
import service.UserEndpoints;
import unnamed.AccountPresenter;
import unnamed.ErrorCallback;
import unnamed.ExitDialog;
import unnamed.PreCardStorage;
import unnamed.UmengTracker;
import unnamed.VipExpireDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The store behind the running service. Tests change accounts and versions in it directly, and
     * later logins read those changes.
     */
    Store store = TestService.SERVICE.store;

    /** The main screen as the launcher opens it after the consent and a login, once the config is in. */
    public static MainActivity open() throws InterruptedException {
        // The tracker is initialised before the activity is built, and the test then waits for
        // `PreCardStorage` to report config status 0.
        UmengTracker.init(RuntimeEnvironment.getApplication());
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestService.waitUntil(() -> PreCardStorage.getInstance().getConfigStatus() == 0);
        // Flushes work posted while the config arrived, so dialogs and fragments are in place
        // before the caller checks them.
        ShadowLooper.idleMainLooper();
        return screen;
    }

    /**
     * `getShownDialogs` can still list dialogs that were dismissed, so `isShowing` filters them.
     * Returns the first match, or null.
     */
    static Dialog shown(Class<?> type) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void tabsAreMadeOnceAndShownOrHidden() throws Exception {
        TestService.owner("13900140701");
        // Reloads the shop config for the owner just logged in, before the screen asks for it.
        PreCardStorage.getInstance().refresh();
        MainActivity screen = open();
        Fragment star = screen.fragmentManager.findFragmentByTag("tag_fragment_star");
        assertTrue(star instanceof PayWrapperFragment);
        assertTrue(screen.binding.tabStar.isSelected());

        screen.binding.tabMine.performClick();
        ShadowLooper.idleMainLooper();
        Fragment mine = screen.fragmentManager.findFragmentByTag("tag_fragment_mine");
        assertTrue(mine instanceof SettingFragment);
        assertTrue(star.isHidden());
        screen.binding.tabExplore.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(screen.fragmentManager.findFragmentByTag("tag_fragment_explore") instanceof VipFragment);
        assertTrue(mine.isHidden());
        screen.binding.tabMine.performClick();
        ShadowLooper.idleMainLooper();
        // A second visit to the tab finds the very same fragment instance, only made visible
        // again.
        assertSame(mine, screen.fragmentManager.findFragmentByTag("tag_fragment_mine"));
        assertFalse(mine.isHidden());
        assertTrue(screen.binding.tabMine.isSelected() && !screen.binding.tabStar.isSelected());

        // Back on the main screen asks for confirmation through `ExitDialog` rather than closing.
        screen.onBackPressed();
        assertTrue(shown(ExitDialog.class) != null);
    }

    @Test
    public void configOverlayFailsReloadsAndWarnsOfLowSms() throws Exception {
        TestService.owner("13900140702");
        // Saved so the real shop id can be put back before the retry, which then succeeds.
        String shopId = MAppliction.shopId;
        // Another shop's config is refused: the error view, whose tap loads again.
        MAppliction.shopId = "000000000000000000000000";
        PreCardStorage.getInstance().refresh();
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestService.waitUntil(() -> screen.loadService.getCurrentCallback() == ErrorCallback.class);
        // Restored before the error view is tapped, so the reload asks for this owner's own shop.
        MAppliction.shopId = shopId;
        // The error view is the last child that the load layout added.
        View error = screen.loadService.getLoadLayout().getChildAt(screen.loadService.getLoadLayout().getChildCount() - 1);
        error.performClick();
        TestService.waitUntil(() -> screen.loadService.getCurrentCallback() == null);
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        assertEquals("短信余额仅剩 0 条，请及时充值", text(warning, R.id.des));
    }

    @Test
    public void expiryDialogAsTheAccountEarnsIt() throws Exception {
        // A new owner's trial has a week left: no dialog.
        Store.Account owner = TestService.owner("13900140703");
        PreCardStorage.getInstance().refresh();
        open();
        assertNull(shown(VipExpireDialog.class));

        // Two days left: the date, and the owner may renew.
        owner.expire_time = Store.format(new Date(System.currentTimeMillis() + 2 * 24 * 3600 * 1000L));
        // A fresh login carries the new `expire_time` into `MAppliction.user`, which the new
        // screen checks on creation.
        MAppliction.user = TestService.login("13900140703", "secret");
        // The dialog is decided when the screen is created, so each case builds a new
        // `MainActivity`.
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog ending = shown(VipExpireDialog.class);
        assertTrue(text(ending, R.id.tvContent).startsWith("您的会员将于"));
        assertEquals(View.VISIBLE, ending.findViewById(R.id.btnOk).getVisibility());
        ending.findViewById(R.id.btnCancel).performClick();

        // Ended: staff see it too, and are told to ask the owner.
        owner.expire_time = Store.format(new Date(System.currentTimeMillis() - 1000));
        // A staff member of the same shop, logged in through `keepLogin`, sees the ended message
        // but no renew option.
        Store.Account staff = store.addAccount(owner.shop, "13900140705", "pw", "staff", "小李");
        AccountPresenter.keepLogin(UserEndpoints.login(store, staff));
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog ended = shown(VipExpireDialog.class);
        assertEquals("您的会员已到期，续费后可继续使用全部功能", text(ended, R.id.tvContent));
        assertEquals(View.GONE, ended.findViewById(R.id.layoutBuy).getVisibility());
        assertEquals(View.VISIBLE, ended.findViewById(R.id.btnGotIt).getVisibility());
        ended.findViewById(R.id.btnGotIt).performClick();

        // Unlimited: none.
        owner.forever = true;
        MAppliction.user = TestService.login("13900140703", "secret");
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(shown(VipExpireDialog.class));
    }

    @Test
    public void startupDialogTellsOfANewerVersion() throws Exception {
        TestService.owner("13900140706");
        Version latest = store.latest;
        // Replaced for this test only; the finally block puts the old value back for the other
        // tests sharing the store.
        store.latest = new Version();
        store.latest.version = 35;
        store.latest.description = "修复了一些问题";
        store.latest.apkUrl = "https://app.example/vip-35.apk";
        try {
            MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Lets delayed startup work run before the test polls for the update dialog by its
            // title.
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            TestService.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && "发现新版本".equals(text(ShadowDialog.getLatestDialog(), R.id.title)));
            Dialog update = ShadowDialog.getLatestDialog();
            assertEquals("修复了一些问题", text(update, R.id.des));
            update.findViewById(R.id.btnOk).performClick();
            // The confirm button opens the apk URL with `ACTION_VIEW`.
            Intent download = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, download.getAction());
            assertEquals("https://app.example/vip-35.apk", download.getDataString());
        } finally {
            store.latest = latest;
        }
    }
}
