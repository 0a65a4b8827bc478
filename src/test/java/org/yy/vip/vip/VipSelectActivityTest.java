/*
 * Opens VipSelectActivity over two stored members and narrows the list by a name search. It checks
 * that tapping a row ends the screen with result code 110 and that member as a Vip under "result".
 * A second instance checks the skip choice, which also returns 110 but with no result intent.
 */
package org.yy.vip.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.yy.vip.R;
import org.yy.vip.TestService;
import org.yy.vip.vip.api.bean.Vip;

import service.Store;

@RunWith(RobolectricTestRunner.class)
public class VipSelectActivityTest {

    @Test
    public void searchesAndReturnsTheTappedMemberOrAGuest() throws Exception {
        unnamed.UmengTracker.init(org.robolectric.RuntimeEnvironment.getApplication());
        Store.Account owner = TestService.owner("13900110001");
        Members.add(owner, "张三", "13800000001", 50);
        Members.add(owner, "李四", "13800000002", 0);
        VipSelectActivity activity = Robolectric.buildActivity(VipSelectActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // The list fills asynchronously, so the test polls the adapter count rather than reading
        // it at once.
        TestService.waitUntil(() -> list.getAdapter().getItemCount() == 2);

        TextView search = activity.findViewById(R.id.editSearch);
        search.setText("李");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        TestService.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // Lays the list out so that getChildAt(0) is a real row.
        Members.layout(list);
        list.getChildAt(0).performClick();
        assertEquals(110, shadowOf(activity).getResultCode());
        Vip vip = (Vip) shadowOf(activity).getResultIntent().getSerializableExtra("result");
        assertEquals("13800000002", vip.phone);

        VipSelectActivity skipped = Robolectric.buildActivity(VipSelectActivity.class).setup().get();
        TextView skip = skipped.findViewById(R.id.skip);
        assertEquals("散客", skip.getText().toString());
        skip.performClick();
        assertEquals(110, shadowOf(skipped).getResultCode());
        // A caller tells the skip choice apart from a member by the missing result intent.
        assertNull(shadowOf(skipped).getResultIntent());
    }
}
