/*
 * Checks that the points settings screen shows a tip naming the More → Points menu and that its
 * back button finishes the screen.
 */
package org.yy.vip.points;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.yy.vip.R;

@RunWith(RobolectricTestRunner.class)
public class PointsSettingActivityTest {

    @Test
    public void tellsWherePointsAreSetAndGoesBack() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PointsSettingActivity.class);
        PointsSettingActivity screen = Robolectric.buildActivity(PointsSettingActivity.class, intent).setup().get();
        // Only part of the tip is matched, so the rest of its wording can change.
        assertTrue(((TextView) screen.findViewById(R.id.tip)).getText().toString().contains("更多 → 积分"));
        screen.findViewById(R.id.btnBack).performClick();
        assertTrue(screen.isFinishing());
    }
}
