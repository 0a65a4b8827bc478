/*
 * Tests UserInfoActivity for owners and staff: copying ids, changing phone and password through
 * input dialogs, deleting the account with an SMS code, switching and logging out. enter types
 * into the latest InputDialog. answer clicks a button of the latest alert and idles the main
 * looper so its posted result runs before the asserts. confirm presses the positive button.
 * SwitchAccountActivityTest reuses answer and confirm.
 */
package org.yy.vip.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.yy.vip.SplashActivity;
import org.yy.vip.TestService;
import org.yy.vip.base.MAppliction;

import service.Store;
import service.UserEndpoints;
import unnamed.AccountPresenter;
import unnamed.InputDialog;
import unnamed.PrefsStore;

@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    Store store = TestService.SERVICE.store;

    /** Types the text into the latest input dialog and confirms it. */
    static void enter(String text) {
        // The latest dialog is cast, so a different kind of dialog on top throws
        // ClassCastException.
        InputDialog dialog = (InputDialog) ShadowDialog.getLatestDialog();
        dialog.binding.edit.setText(text);
        dialog.binding.btnOk.performClick();
    }

    /** Answers the latest alert (its buttons' answers go through the main looper). */
    static void answer(int which) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        ShadowLooper.idleMainLooper();
    }

    static void confirm() {
        answer(DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void ownerCopiesIdsAndChangesPhoneAndPassword() throws Exception {
        Store.Account owner = TestService.owner("13900141101");
        UserInfoActivity screen = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        assertEquals(MAppliction.shopId, screen.binding.tvContentShopId.getText().toString());
        assertEquals("13900141101", screen.binding.tvPhone.getText().toString());
        screen.binding.tvContentId.performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(MAppliction.userId, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Tapping the user id copies MAppliction.userId to the system clipboard and confirms with
        // a toast.
        assertEquals("用户ID已复制", ShadowToast.getTextOfLatestToast());

        screen.binding.layoutPhone.performClick();
        enter("123");
        // "123" fails the phone format check. The input dialog stays the latest dialog, so the
        // next enter types into it again.
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        enter("13900141102");
        TestService.waitUntil(() -> "13900141102".equals(owner.phone));
        TestService.waitUntil(() -> "13900141102".equals(screen.binding.tvPhone.getText().toString()));
        // A phone change reaches the store account, the shown label and MAppliction.user.
        assertEquals("13900141102", MAppliction.user.phone);

        screen.binding.layoutPwd.performClick();
        enter("");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        enter("newpass");
        TestService.waitUntil(() -> "newpass".equals(owner.password));
        // Logging in with the new phone and password pair must work.
        assertEquals("13900141102", TestService.login("13900141102", "newpass").phone);
    }

    @Test
    public void staffSeeNeitherPhoneNorPasswordNorDelete() {
        Store.Account owner = store.addOwner("13900141201", "secret", "Shop 1201");
        // Keeps a staff login built from the store directly, with no login screen involved.
        AccountPresenter.keepLogin(UserEndpoints.login(store, store.addAccount(owner.shop, "13900141202", "pw", "staff", "小周")));
        UserInfoActivity screen = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // Staff get neither the phone and password group nor the delete entry.
        assertEquals(View.GONE, screen.binding.groupPhone.getVisibility());
        assertEquals(View.GONE, screen.binding.tvDeleteAccount.getVisibility());
    }

    @Test
    public void ownerDeletesTheAccountWithTheSmsCode() throws Exception {
        Store.Account owner = TestService.owner("13900141301");
        UserInfoActivity screen = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        screen.binding.tvDeleteAccount.performClick();
        confirm();
        // Opening the code dialog has the service send the owner's phone a code.
        TestService.waitUntil(() -> store.codes.containsKey("13900141301"));
        enter("");
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // An empty code is refused before any loading dialog is shown.
        assertTrue(screen.loadingDialog == null || !screen.loadingDialog.isShowing());
        // Appending "0" makes the code one character longer than the kept one, so it is always
        // wrong.
        enter(store.codes.get("13900141301") + "0");
        TestService.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(store.accounts.contains(owner));

        // Removes the old code so that the next wait only passes once a new code has been sent.
        store.codes.remove("13900141301");
        screen.binding.tvDeleteAccount.performClick();
        confirm();
        TestService.waitUntil(() -> store.codes.containsKey("13900141301"));
        enter(store.codes.get("13900141301"));
        TestService.waitUntil(screen::isFinishing);
        // Deletion removes the account from the store, clears the in-memory user and the saved
        // token, and goes back to the splash screen.
        assertFalse(store.accounts.contains(owner));
        assertNull(MAppliction.user);
        assertEquals("", PrefsStore.getString("user_token"));
        assertEquals(SplashActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void switchAccountAndLogout() throws Exception {
        TestService.owner("13900141401");
        UserInfoActivity screen = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        screen.binding.tvSwitchAccount.performClick();
        assertEquals(SwitchAccountActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        screen.binding.btnLogout.performClick();
        // Answering no keeps the user on the screen.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(screen.isFinishing());
        screen.binding.btnLogout.performClick();
        confirm();
        assertTrue(screen.isFinishing());
        // Logging out clears the token in memory and the shop id in the preferences, then starts
        // the splash screen.
        assertNull(MAppliction.userToken);
        assertEquals("", PrefsStore.getString("shop_id"));
        assertEquals(SplashActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
