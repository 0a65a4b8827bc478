/*
 * Tests SwitchAccountActivity, which lists the saved logins stored as JSON under "all_account".
 * saved logs in an owner and snapshots that login as an Account. The test writes two such
 * snapshots, deletes one by long press, then taps the other to switch to it. Finally it checks
 * that adding a login opens the splash login panel without dropping the current token.
 */
package org.yy.vip.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.yy.vip.SplashActivity;
import org.yy.vip.TestService;
import org.yy.vip.base.MAppliction;
import org.yy.vip.user.api.bean.Account;

import java.util.ArrayList;
import java.util.List;

import service.Store;
import unnamed.ListUtils;
import unnamed.PreCardStorage;
import unnamed.PrefsStore;

@RunWith(RobolectricTestRunner.class)
public class SwitchAccountActivityTest {

    Store store = TestService.SERVICE.store;

    /** Logs in as the owner and keeps the login among the saved ones, as a login does. */
    static Account saved(String phone) throws Exception {
        TestService.owner(phone);
        // The config is refreshed and awaited until its status reads 0 before the current login is
        // snapshotted.
        PreCardStorage.getInstance().refresh();
        TestService.waitUntil(() -> PreCardStorage.getInstance().getConfigStatus() == 0);
        return Account.fromCurrent();
    }

    SwitchAccountActivity open() {
        SwitchAccountActivity screen = Robolectric.buildActivity(SwitchAccountActivity.class).setup().get();
        // A RecyclerView outside a window gets no size, so it is measured and laid out by hand at
        // 480x800. The looper is idled so that rows exist for getChildAt.
        screen.binding.recyclerView.measure(0, 0);
        screen.binding.recyclerView.layout(0, 0, 480, 800);
        ShadowLooper.idleMainLooper();
        return screen;
    }

    @Test
    public void choosesDeletesAndAddsLogins() throws Exception {
        List<Account> accounts = new ArrayList<>();
        accounts.add(saved("13900141501"));
        Account current = saved("13900141502");
        accounts.add(current);
        // Both logins are written as saved ones; the second, made last, is the current login.
        PrefsStore.putString("all_account", ListUtils.toJson(accounts));
        SwitchAccountActivity screen = open();
        assertEquals(2, screen.adapter.getItemCount());
        View first = screen.binding.recyclerView.getChildAt(0);
        assertEquals("Shop 13900141501", ((android.widget.TextView) first.findViewById(org.yy.vip.R.id.tvName)).getText().toString());

        // A long press deletes, once confirmed.
        screen.binding.recyclerView.getChildAt(1).performLongClick();
        // Answering no keeps both rows.
        UserInfoActivityTest.answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, screen.adapter.getItemCount());
        screen.binding.recyclerView.getChildAt(1).performLongClick();
        UserInfoActivityTest.confirm();
        assertEquals(1, screen.adapter.getItemCount());
        // Confirming removes the row and also drops the login from the saved JSON.
        assertFalse(PrefsStore.getString("all_account").contains(current.userId));

        // A tap logs in as the chosen one.
        screen.binding.recyclerView.getChildAt(0).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(SplashActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Switching writes the chosen login's token to the preferences at once, while
        // MAppliction.user is loaded asynchronously afterwards.
        assertEquals(accounts.get(0).token, PrefsStore.getString("user_token"));
        TestService.waitUntil(() -> MAppliction.user != null && "13900141501".equals(MAppliction.user.phone));

        // Adding one opens the login panel, the current login kept.
        SwitchAccountActivity again = open();
        again.binding.btnCreateAccount.performClick();
        Intent add = shadowOf(again).getNextStartedActivity();
        // The create button starts the splash screen with addAccountExtra set.
        assertTrue(add.getBooleanExtra(SplashActivity.addAccountExtra, false));
        // The agree_privacy flag is set before the splash screen is built.
        PrefsStore.putBoolean("agree_privacy", true);
        SplashActivity login = Robolectric.buildActivity(SplashActivity.class, add).setup().get();
        assertEquals(View.VISIBLE, login.binding.loginPanel.getVisibility());
        // Opening the login panel to add an account leaves the current token in place.
        assertEquals(accounts.get(0).token, PrefsStore.getString("user_token"));
    }
}
