package org.yy.vip;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.yy.vip.base.MAppliction;

/**
 * The README's start command: the app under Robolectric, pointed at the replacement service
 * (mvn -q test -Dtest=StartApp). Not one of the tests: its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        System.out.println("replacement service: " + TestService.SERVICE.url());
        MAppliction app = (MAppliction) RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName() + ", login state " + app.getLoginState());
    }
}
