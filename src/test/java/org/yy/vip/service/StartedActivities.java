/*
 * A JUnit rule that builds each requested activity with Robolectric's full setup and keeps its
 * controller, so that after the test every activity it started is paused, stopped and destroyed in
 * the order it was started.
 */
package org.yy.vip.service;

import android.app.Activity;
import android.content.Intent;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Starts a test's activities as the app does, and ends each of them after the test. */
public class StartedActivities extends ExternalResource {

    final List<ActivityController<?>> started = new ArrayList<>();

    <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    @Override
    protected void after() {
        for (ActivityController<?> controller : started) {
            // The calls run in lifecycle order, so each activity is paused before it is stopped
            // and stopped before it is destroyed.
            controller.pause().stop().destroy();
        }
    }
}
