/*
 * Tests PwdResetActivity end to end for an owner. The complete button first asks for a phone, and
 * then gets a code through the picture-code dialog using RegisterActivityTest.sendCode. It then
 * hides the inputs and shows a new password, which the store now holds and which works for a
 * login. Pressing complete a second time closes the screen.
 */
package org.yy.vip.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.yy.vip.TestService;

import service.Store;

@RunWith(RobolectricTestRunner.class)
public class PwdResetActivityTest {

    @Test
    public void aCodeSentToTheOwnersPhoneGivesANewPassword() throws Exception {
        Store.Account owner = TestService.SERVICE.store.addOwner("13900090901", "forgotten", "Shop");
        PwdResetActivity screen = Robolectric.buildActivity(PwdResetActivity.class).setup().get();
        screen.binding.completeButton.performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        screen.binding.phoneEditText.setText("13900090901");
        // Reuses the register test's helper, which clears the picture-code dialog and returns the
        // SMS code the store kept.
        screen.binding.codeEditText.setText(RegisterActivityTest.sendCode(screen.binding.sendCodeButton, "13900090901"));
        screen.binding.completeButton.performClick();
        TestService.waitUntil(() -> screen.binding.passwordTextView.getVisibility() == View.VISIBLE);
        assertEquals("密码已重置", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.binding.inputGroup.getVisibility());
        // The shown password must contain the one now in the store account, and a login with it
        // must yield a token.
        assertTrue(screen.binding.passwordTextView.getText().toString().contains(owner.password));
        assertNotNull(TestService.login("13900090901", owner.password).token);

        screen.binding.completeButton.performClick();
        assertTrue(screen.isFinishing());
    }
}
