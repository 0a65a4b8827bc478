/*
 * Tests owner registration in RegisterActivity, including the picture-code dialog that guards
 * sending the SMS code. captcha reads the session id from the ApiRetrofit cookie and looks up the
 * picture code the store drew for it. sendCode uses that to get a real SMS code, which
 * PwdResetActivityTest also uses. The test then checks a wrong picture code, a wrong SMS code and
 * a right one, and what the registration stores and saves in PrefsStore.
 */
package org.yy.vip.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.yy.vip.TestService;
import org.yy.vip.base.MAppliction;
import org.yy.vip.base.api.ApiRetrofit;

import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import service.Store;
import unnamed.PrefsStore;
import unnamed.SmsCodeDialog;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    /** The picture code the replacement drew for the app's user/pre session. */
    static String captcha() {
        // The cookie holds captcha=<id>, and that id is the key into store.captchas. The result of
        // find is not checked, so a cookie without a captcha makes group throw.
        Matcher matcher = Pattern.compile("captcha=([^;]+)").matcher(ApiRetrofit.getInstance().cookie);
        matcher.find();
        return TestService.SERVICE.store.captchas.get(matcher.group(1));
    }

    /** Asks for an SMS code through the picture-code dialog and returns the code kept for the phone. */
    static String sendCode(TextView button, String phone) throws InterruptedException {
        button.performClick();
        SmsCodeDialog dialog = (SmsCodeDialog) ShadowDialog.getLatestDialog();
        // The loading layout hides once the picture has been fetched, and only then does the
        // session cookie carry its id.
        TestService.waitUntil(() -> dialog.binding.loadingLayout.getVisibility() == View.GONE);
        dialog.binding.captchaEdit.setText(captcha());
        dialog.binding.okButton.performClick();
        // The code being stored and the dialog closing are both awaited, so the next step starts
        // with the dialog gone and the countdown running.
        TestService.waitUntil(() -> TestService.SERVICE.store.codes.containsKey(phone));
        TestService.waitUntil(() -> !dialog.isShowing());
        return TestService.SERVICE.store.codes.get(phone);
    }

    @Test
    public void registersAnOwnerOnATrialAndKeepsTheLogin() throws Exception {
        Store store = TestService.SERVICE.store;
        // Clears any login left by earlier tests, so the values checked at the end can only come
        // from this registration.
        MAppliction.user = null;
        MAppliction.userToken = MAppliction.userId = MAppliction.shopId = null;
        RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        screen.binding.privacyCheckBox.setChecked(true);
        screen.binding.registerButton.performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        screen.binding.phoneEditText.setText("13900090801");
        // A wrong picture code is refused and a new one is drawn.
        screen.binding.sendCodeButton.performClick();
        SmsCodeDialog dialog = (SmsCodeDialog) ShadowDialog.getLatestDialog();
        TestService.waitUntil(() -> dialog.binding.loadingLayout.getVisibility() == View.GONE);
        // The cookie is kept before the wrong try, to show later that a refused code makes the
        // dialog fetch a new picture under a new session.
        String first = ApiRetrofit.getInstance().cookie;
        dialog.binding.captchaEdit.setText("abcd");
        dialog.binding.okButton.performClick();
        TestService.waitUntil(() -> "图形验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        TestService.waitUntil(() -> dialog.binding.loadingLayout.getVisibility() == View.GONE);
        assertTrue(dialog.isShowing());
        assertFalse(first.equals(ApiRetrofit.getInstance().cookie));
        dialog.binding.cancelButton.performClick();
        // Cancelling the dialog puts the button back to its get-code text, with no countdown.
        TestService.waitUntil(() -> "获取验证码".equals(screen.binding.sendCodeButton.getText().toString()));

        String code = sendCode(screen.binding.sendCodeButton, "13900090801");
        assertEquals("59s", screen.binding.sendCodeButton.getText().toString());
        assertFalse(screen.binding.sendCodeButton.isEnabled());

        screen.binding.pwdEditText.setText("pass123");
        screen.binding.pwdConfirmEditText.setText("pass123");
        // Picks a code that surely differs from the real one: 000000, or 111111 if the real code
        // happens to be 000000.
        screen.binding.codeEditText.setText("000000".equals(code) ? "111111" : "000000");
        screen.binding.registerButton.performClick();
        TestService.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());

        screen.binding.codeEditText.setText(code);
        screen.binding.registerButton.performClick();
        TestService.waitUntil(screen::isFinishing);
        Store.Account account = store.byPhone("13900090801");
        assertEquals("boss", account.role);
        assertFalse(account.forever);
        // A new owner is a boss on a trial: not forever and with an expiry still in the future.
        assertTrue(Store.parse(account.expire_time).after(new Date()));
        assertEquals(account.userId, MAppliction.user.userId);
        assertEquals(account.shop.shopId, MAppliction.shopId);
        // The token, user id and shop id are saved to PrefsStore as well as held in MAppliction.
        assertEquals(MAppliction.userToken, PrefsStore.getString("user_token"));
        assertEquals(account.userId, PrefsStore.getString("user_id"));
        assertEquals(account.shop.shopId, PrefsStore.getString("shop_id"));
        assertNotNull(TestService.login("13900090801", "pass123").token);
        // Once the shop's config is in, the registration is among the saved logins, as a login is.
        TestService.waitUntil(() -> PrefsStore.getString("all_account").contains(account.userId));
    }
}
