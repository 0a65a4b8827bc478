/*
 * Robolectric tests that restart the application with a saved login in preferences and check what
 * startup does with it. Each test calls restart(), which writes the saved values, then calls
 * onTerminate and onCreate. A test then either checks the state at once or waits for the login
 * check to finish. Results are read from three places: the static login fields, the login state,
 * and the AuthEvent posts collected by onAuth. setUp clears the static fields and registers for
 * events, so no test sees login state left over from an earlier test.
 */
package org.yy.vip.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.robolectric.RuntimeEnvironment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.yy.vip.TestService;
import org.yy.vip.user.api.bean.User;

import java.util.ArrayList;
import java.util.List;

import service.Store;
import unnamed.AuthEvent;
import unnamed.PreCardStorage;
import unnamed.PrefsStore;

@RunWith(RobolectricTestRunner.class)
public class MApplictionTest {

    /**
     * The same application object is reused across restarts; restart() only runs its lifecycle
     * methods again.
     */
    MAppliction app = (MAppliction) RuntimeEnvironment.getApplication();
    /**
     * Collects every AuthEvent posted while this test is registered, in order of arrival.
     */
    List<AuthEvent> auths = new ArrayList<>();

    @Subscribe
    public void onAuth(AuthEvent event) {
        auths.add(event);
    }

    @Before
    public void setUp() {
        // The static fields outlive a single test, so they are cleared here, before any restart
        // reads them.
        MAppliction.userId = MAppliction.shopId = MAppliction.userToken = null;
        MAppliction.user = null;
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    /** Starts the application again with the privacy consent and the given saved login. */
    void restart(String token, String userId, String shopId) {
        PrefsStore.putBoolean("agree_privacy", true);
        PrefsStore.putString("user_token", token);
        PrefsStore.putString("user_id", userId);
        PrefsStore.putString("shop_id", shopId);
        // onTerminate runs before onCreate so startup begins again from the values just saved.
        app.onTerminate();
        app.onCreate();
    }

    @Test
    public void noSavedLoginEndsLoggedOut() {
        // Empty saved values stand for no login; the test expects no user to be loaded and login
        // state 0.
        restart("", "", "");
        assertEquals(0, app.getLoginState());
        assertNull(MAppliction.user);
    }

    @Test
    public void acceptedLoginLoadsUserAndShopConfig() throws Exception {
        Store.Account owner = TestService.SERVICE.store.addOwner("13900000001", "secret1", "Rose Salon");
        User login = TestService.login("13900000001", "secret1");
        restart(login.token, login.userId, login.shopId);
        // Waits for config status 0, which is when the shop loaded after login can be read below.
        TestService.waitUntil(() -> PreCardStorage.getInstance().getConfigStatus() == 0);
        assertEquals(owner.userId, MAppliction.user.userId);
        assertEquals(0, app.getLoginState());
        assertEquals("Rose Salon", PreCardStorage.getInstance().getShop().name);
    }

    @Test
    public void rejectedTokenClearsTheSavedLogin() throws Exception {
        restart("stale-token", "u1", "s1");
        TestService.waitUntil(() -> !auths.isEmpty());
        // A token the service rejects gives an event with status 2. The saved token is then
        // emptied, while login state stays 0.
        assertEquals(2, auths.get(0).status);
        assertNull(MAppliction.userToken);
        assertEquals("", PrefsStore.getString("user_token"));
        assertEquals(0, app.getLoginState());
    }

    @Test
    public void unreachableServiceAsksForRetry() throws Exception {
        TestService.SERVICE.stop();
        try {
            restart("some-token", "u1", "s1");
            TestService.waitUntil(() -> !auths.isEmpty());
        } finally {
            // The service is started again inside finally, so a failed wait cannot leave it
            // stopped for later tests.
            TestService.SERVICE.start(TestService.port);
        }
        // When the service cannot be reached, the event has status 1 and login state is 1. The
        // saved token is kept for a retry.
        assertEquals(1, auths.get(0).status);
        assertEquals(1, app.getLoginState());
        assertEquals("some-token", PrefsStore.getString("user_token"));
    }
}
