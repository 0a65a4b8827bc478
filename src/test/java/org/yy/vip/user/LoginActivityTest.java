/*
 * Robolectric tests of LoginActivity that cover SMS-code login, falling back to password login,
 * and the checks behind the WeChat button and the agreement box. open builds the screen, ticks the
 * agreement and types a phone. The controller is kept in a field so that tearDown can destroy the
 * screen after every test.
 */
package org.yy.vip.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.yy.vip.MainActivity;
import org.yy.vip.TestService;
import org.yy.vip.base.MAppliction;

import service.Store;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    Store store = TestService.SERVICE.store;

    ActivityController<LoginActivity> controller;

    /** Closed after each test, so that no later screen's login result reaches it. */
    @After
    public void tearDown() {
        controller.destroy();
    }

    /**
     * The agreement is ticked up front so that login attempts are not stopped by the agreement
     * check, which weChatIsNotInstalled triggers by unticking it.
     */
    LoginActivity open(String phone) {
        controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity screen = controller.get();
        screen.binding.agreeCheckBox.setChecked(true);
        screen.binding.phoneInput.setText(phone);
        return screen;
    }

    @Test
    public void logsInWithAnSmsCode() throws Exception {
        store.addOwner("13900141801", "secret", "Shop 1801");
        LoginActivity screen = open("1390014180");
        // A ten-digit phone leaves the send-code button disabled; the full eleven digits are typed
        // before clicking.
        assertFalse(screen.binding.sendCodeButton.isEnabled());
        screen.binding.phoneInput.setText("13900141801");
        screen.binding.sendCodeButton.performClick();
        TestService.waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // Once the code is sent, the button turns into a countdown that starts at 59s.
        assertEquals("59s", screen.binding.sendCodeButton.getText().toString());
        screen.binding.codeInput.setText("wrong");
        screen.binding.loginButton.performClick();
        TestService.waitUntil(() -> "登录失败".equals(ShadowToast.getTextOfLatestToast()));
        // The right code is read from store.codes, where the service keeps the code it sent to
        // each phone.
        screen.binding.codeInput.setText(store.codes.get("13900141801"));
        screen.binding.loginButton.performClick();
        TestService.waitUntil(screen::isFinishing);
        // A successful login finishes the screen, starts MainActivity and sets MAppliction.user.
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("13900141801", MAppliction.user.phone);
    }

    @Test
    public void unknownPhoneGetsNoCodeAndPasswordLoginWorks() throws Exception {
        store.addOwner("13900141901", "secret", "Shop 1901");
        LoginActivity screen = open("13900141999");
        screen.binding.sendCodeButton.performClick();
        // No account has this phone, so no code is sent and the send button is hidden, and a toast
        // points the user to password login.
        TestService.waitUntil(() -> screen.binding.sendCodeButton.getVisibility() == View.GONE);
        assertEquals("该手机号无法接收验证码，请使用密码登录", ShadowToast.getTextOfLatestToast());

        screen.binding.switchModeText.performClick();
        // Switching the mode turns the code field into the password field, as its hint shows.
        assertEquals("请输入密码", screen.binding.codeInput.getHint().toString());
        screen.binding.phoneInput.setText("13900141901");
        // With the password field still empty, the login button stays disabled.
        assertFalse(screen.binding.loginButton.isEnabled());
        screen.binding.codeInput.setText("secret");
        screen.binding.loginButton.performClick();
        TestService.waitUntil(screen::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weChatIsNotInstalled() {
        // The SDK is initialised so that the WeChat button checks whether the app is installed,
        // and under Robolectric it is not.
        unnamed.ThirdPartySdk.init(RuntimeEnvironment.getApplication());
        LoginActivity screen = open("13900142001");
        screen.binding.wechatLoginButton.performClick();
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        screen.binding.agreeCheckBox.setChecked(false);
        screen.binding.loginButton.performClick();
        // With the agreement unticked, login is stopped by a toast and the screen stays open.
        assertEquals("请先阅读并同意用户协议和免责声明", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}
