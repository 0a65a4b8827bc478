/*
 * Checks the about screen: it shows the version text, its protocol button starts WebActivity with
 * the user-agreement address in the "url" extra, and its back button finishes the activity.
 */
package org.yy.vip.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.yy.vip.web.WebActivity;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void showsTheVersionAndOpensTheUserAgreement() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("当前版本：4.0.2", about.binding.tvVersion.getText().toString());
        about.binding.btnProtocol.performClick();
        // Reading the next started intent consumes it, so this gives the intent from the protocol
        // click.
        Intent intent = shadowOf(about).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://app.example/public/user_protocol.html", intent.getStringExtra("url"));
        about.binding.btnBack.performClick();
        assertEquals(true, about.isFinishing());
    }
}
