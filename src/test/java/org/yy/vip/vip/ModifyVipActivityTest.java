/*
 * Drives the member edit and points screens, each started with a Gson copy of a stored member
 * under "info". Rejected input must show a toast and keep the screen open, and a valid save must
 * finish with result code 110. The activity only ever held the copy, so the changed fields on the
 * stored object prove that the save went through the service.
 */
package org.yy.vip.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.yy.vip.R;
import org.yy.vip.TestService;
import org.yy.vip.vip.api.bean.VipDetail;

import service.Store;
import unnamed.UmengTracker;

@RunWith(RobolectricTestRunner.class)
public class ModifyVipActivityTest {

    @Before
    public void setUp() {
        UmengTracker.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void savesTheMemberAndReturnsTheUpdatedDetail() throws Exception {
        Store.Account owner = TestService.owner("13900110002");
        VipDetail stored = Members.add(owner, "王五", "13800000003", 10);
        ModifyVipActivity activity = Robolectric.buildActivity(ModifyVipActivity.class,
                new Intent().putExtra("info", Members.copy(stored))).setup().get();
        ((EditText) activity.findViewById(R.id.editName)).setText("王小五");
        ((EditText) activity.findViewById(R.id.editDiscount)).setText("0");
        // Discount 0 is outside 1 to 99, so the save stops at the toast. The discount is then set
        // to 88, so the points rule is the one that fires next.
        activity.findViewById(R.id.btnSave).performClick();
        assertEquals("折扣须在1到99之间", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.editDiscount)).setText("88");
        ((EditText) activity.findViewById(R.id.editPoints)).setText("-1");
        activity.findViewById(R.id.btnSave).performClick();
        assertEquals("积分不能小于0", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.editPoints)).setText("30");
        activity.findViewById(R.id.btnSave).performClick();
        // The save completes asynchronously, so the test polls until the activity finishes before
        // it reads the result.
        TestService.waitUntil(activity::isFinishing);
        assertEquals(110, shadowOf(activity).getResultCode());
        // The edit screen returns the whole updated detail as a Serializable under "info".
        VipDetail info = (VipDetail) shadowOf(activity).getResultIntent().getSerializableExtra("info");
        assertEquals("王小五", info.nickName);
        assertEquals("王小五", stored.nickName);
        assertEquals(88, stored.discount);
        assertEquals(30, stored.points);
    }

    @Test
    public void pointsAreSavedAndReturned() throws Exception {
        Store.Account owner = TestService.owner("13900110003");
        VipDetail stored = Members.add(owner, "赵六", "13800000004", 10);
        // Set before the copy is taken, so the points screen receives 90. The later checks show
        // that saving points leaves the discount and name as they were.
        stored.discount = 90;
        VipPointsActivity activity = Robolectric.buildActivity(VipPointsActivity.class,
                new Intent().putExtra("info", Members.copy(stored))).setup().get();
        ((EditText) activity.findViewById(R.id.editPoints)).setText("120");
        activity.findViewById(R.id.btnSave).performClick();
        TestService.waitUntil(activity::isFinishing);
        assertEquals(110, shadowOf(activity).getResultCode());
        // Unlike the edit screen, the points screen returns only the new points, as a long under
        // "info".
        assertEquals(120, shadowOf(activity).getResultIntent().getLongExtra("info", 0));
        assertEquals(120, stored.points);
        assertEquals(90, stored.discount);
        assertEquals("赵六", stored.nickName);
    }
}
