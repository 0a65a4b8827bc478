/*
 * Drives `SplashActivity` under Robolectric: the privacy consent, restoring a saved login with a
 * retry, owner and staff logins, filling staff fields from the clipboard, and the WeChat path.
 * `setUp` clears the static login so each test starts logged out. `opensMainOnce` checks that a
 * login ends in exactly one start of `MainActivity` and the launcher finishing.
 */
package org.yy.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.yy.vip.base.MAppliction;
import org.yy.vip.user.api.bean.Account;
import org.yy.vip.web.WebActivity;
import org.yy.vip.wxapi.WXEntryActivity;

import service.Store;
import unnamed.AuthEvent;
import unnamed.ListUtils;
import unnamed.PrefsStore;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * The application under test, restarted by one test so it reads the saved login from
     * preferences.
     */
    MAppliction app = (MAppliction) RuntimeEnvironment.getApplication();
    Store store = TestService.SERVICE.store;

    @Before
    public void setUp() {
        MAppliction.user = null;
        MAppliction.userToken = MAppliction.userId = MAppliction.shopId = null;
    }

    /** The launcher on a phone that has given its consent and holds no login: the login panel. */
    SplashActivity consented() {
        // Consent is stored before launch, so the launcher skips the dialog and shows the login
        // panel.
        PrefsStore.putBoolean("agree_privacy", true);
        SplashActivity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.VISIBLE, screen.binding.loginPanel.getVisibility());
        return screen;
    }

    /** Waits for the main screen, which the launcher opens once, and its own close. */
    static void opensMainOnce(SplashActivity screen) throws InterruptedException {
        // Finishing marks the end of the login flow. The second `getNextStartedActivity` must be
        // null, which catches a duplicate start.
        TestService.waitUntil(screen::isFinishing);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void firstStartAsksForConsent() {
        SplashActivity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The privacy link opens `WebActivity` with the page URL under the "url" extra, leaving
        // the dialog open.
        dialog.findViewById(R.id.privacy).performClick();
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://app.example/public/privacy.html", page.getStringExtra("url"));
        // Declining finishes the launcher and stores no consent, so the next start asks again.
        dialog.findViewById(R.id.decline).performClick();
        assertTrue(screen.isFinishing());
        assertFalse(PrefsStore.getBoolean("agree_privacy"));

        // The second start shows the dialog again; accepting stores consent and keeps the launcher
        // open.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.accept).performClick();
        assertTrue(PrefsStore.getBoolean("agree_privacy"));
        assertEquals(View.VISIBLE, again.binding.loginPanel.getVisibility());
        assertFalse(again.isFinishing());
    }

    @Test
    public void savedLoginWaitsRetriesAndOpensTheMainScreenOnce() throws Exception {
        TestService.owner("13900140201");
        PrefsStore.putBoolean("agree_privacy", true);
        // Persists the token, user id and shop id as a saved login would be left on the phone.
        PrefsStore.putString("user_token", MAppliction.userToken);
        PrefsStore.putString("user_id", MAppliction.userId);
        PrefsStore.putString("shop_id", MAppliction.shopId);
        // Clears the in-memory login again, so only the preferences can supply it.
        setUp();
        // Restarting the application makes it read the saved login at creation, as after a cold
        // start.
        app.onTerminate();
        app.onCreate();
        SplashActivity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.VISIBLE, screen.binding.loadingView.getVisibility());
        // The check could not reach the service (as AccountPresenter tells it): retry.
        EventBus.getDefault().post(new AuthEvent(1, null));
        assertEquals(View.VISIBLE, screen.binding.retryButton.getVisibility());
        assertEquals(View.GONE, screen.binding.loadingView.getVisibility());
        screen.binding.retryButton.performClick();
        assertEquals(View.VISIBLE, screen.binding.loadingView.getVisibility());
        opensMainOnce(screen);
        // After the retry, the user loaded for the saved token is the owner created above.
        assertEquals("13900140201", MAppliction.user.phone);
    }

    @Test
    public void ownerLogsInWithAccountAndPassword() throws Exception {
        store.addOwner("13900140301", "secret", "Shop 301");
        SplashActivity screen = consented();
        screen.binding.accountInput.setText("13900140301");
        // The login button stays disabled until both account and password are filled.
        assertFalse(screen.binding.loginButton.isEnabled());
        screen.binding.passwordInput.setText("wrong");
        assertTrue(screen.binding.loginButton.isEnabled());
        screen.binding.loginButton.performClick();
        // With the agreement unchecked, the click only shows a toast and sends nothing.
        assertEquals("请先阅读并同意用户协议和免责声明", ShadowToast.getTextOfLatestToast());
        screen.binding.agreeCheckBox.setChecked(true);
        screen.binding.loginButton.performClick();
        // A wrong password leaves no user and keeps the launcher open.
        TestService.waitUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(MAppliction.user);
        assertFalse(screen.isFinishing());

        screen.binding.passwordInput.setText("secret");
        screen.binding.loginButton.performClick();
        opensMainOnce(screen);
        assertEquals(MAppliction.userToken, PrefsStore.getString("user_token"));
        assertEquals(MAppliction.shopId, PrefsStore.getString("shop_id"));
        // Once the shop's config is in, the login is among the saved ones.
        TestService.waitUntil(() -> PrefsStore.getString("all_account").contains(MAppliction.userId));
        Account saved = ListUtils.parseList(PrefsStore.getString("all_account"), Account.class).get(0);
        assertEquals("Shop 301", saved.shopName);
        assertEquals(MAppliction.userToken, saved.token);
    }

    @Test
    public void staffLogsInWithTheInvitationCode() throws Exception {
        Store.Account owner = store.addOwner("13900140401", "secret", "Shop 401");
        store.addAccount(owner.shop, "13900140402", "staffpw", "staff", "小王");
        SplashActivity screen = consented();
        // The staff tab shows the clipboard button and requires an invitation code besides account
        // and password.
        screen.binding.smsTab.performClick();
        assertEquals(View.VISIBLE, screen.binding.fillStaffAccountButton.getVisibility());
        screen.binding.agreeCheckBox.setChecked(true);
        screen.binding.accountInput.setText("13900140402");
        screen.binding.passwordInput.setText("staffpw");
        // Still disabled, because the invitation code is empty.
        assertFalse(screen.binding.loginButton.isEnabled());
        screen.binding.invitationCodeInput.setText("nope");
        screen.binding.loginButton.performClick();
        TestService.waitUntil(() -> "邀请码、账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));

        // The invitation code the service accepts is the shop's id.
        screen.binding.invitationCodeInput.setText(owner.shop.shopId);
        screen.binding.loginButton.performClick();
        opensMainOnce(screen);
        assertEquals("staff", MAppliction.user.role);
        assertEquals(owner.shop.shopId, MAppliction.shopId);
    }

    @Test
    public void staffAccountFromTheClipboard() {
        SplashActivity screen = consented();
        screen.binding.smsTab.performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // The text after the prefix and colon is split on commas into invitation code, account and
        // password. A confirm dialog comes before the fields are filled.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "员工账号:S501,13900140502,pw502"));
        screen.binding.fillStaffAccountButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        assertEquals("S501", screen.binding.invitationCodeInput.getText().toString());
        assertEquals("13900140502", screen.binding.accountInput.getText().toString());
        assertEquals("pw502", screen.binding.passwordInput.getText().toString());
        // an empty last field (no password) leaves the password empty
        clipboard.setPrimaryClip(ClipData.newPlainText("", "员工账号:S503,13900140503,"));
        screen.binding.fillStaffAccountButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        assertEquals("13900140503", screen.binding.accountInput.getText().toString());
        assertEquals("", screen.binding.passwordInput.getText().toString());

        // Without the prefix, only a toast appears and no dialog, so nothing is clicked.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "hello"));
        screen.binding.fillStaffAccountButton.performClick();
        assertEquals("剪贴板中没有员工账号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weChatLoginWithoutWeChatAndItsReply() throws Exception {
        store.addOwner("13900140601", "secret", "Shop 601");
        SplashActivity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Consent is given through the dialog here, since `consented` was not used for this
        // launch.
        ShadowDialog.getLatestDialog().findViewById(R.id.accept).performClick();
        screen.binding.agreeCheckBox.setChecked(true);
        screen.binding.wechatLoginButton.performClick();
        // No WeChat app exists under Robolectric, so the button ends in this toast.
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());

        // WeChat's reply to a sign-in, as it reaches the app: a code the service can vouch for.
        store.wxCodes.put("wx-601", "13900140601");
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        // The entry activity finishes as soon as it is set up, yet its `onResp` can still be
        // called directly.
        assertTrue(entry.isFinishing());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "wx-601";
        // A successful response carrying "wx-601" logs in that owner, and the waiting launcher
        // opens the main screen.
        entry.onResp(resp);
        opensMainOnce(screen);
        assertNotNull(MAppliction.user);
        assertEquals("13900140601", MAppliction.user.phone);
    }
}
