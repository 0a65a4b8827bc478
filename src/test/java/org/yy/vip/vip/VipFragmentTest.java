/*
 * Hosts VipFragment in a plain FragmentActivity over a seeded shop. It drives search, filters,
 * sort, paging, opening a member, load states and bulk SMS. The activity and fragment fields are
 * set by show and read by every helper, so show must run after the members are added and before
 * any helper. List work is asynchronous, so the steps poll fragment.total, fragment.vips or the
 * toast, and the helpers idle the main looper and lay views out before touching rows.
 */
package org.yy.vip.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.yy.vip.R;
import org.yy.vip.TestService;
import org.yy.vip.base.MAppliction;
import org.yy.vip.vip.api.bean.Card;
import org.yy.vip.vip.api.bean.VipDetail;

import java.util.Calendar;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import service.Store;
import unnamed.EmptyCallback;
import unnamed.ErrorCallback;
import unnamed.UmengTracker;

@RunWith(RobolectricTestRunner.class)
public class VipFragmentTest {

    FragmentActivity activity;
    VipFragment fragment;

    @Before
    public void analytics() {
        UmengTracker.init(RuntimeEnvironment.getApplication());
    }

    /** A member of the owner's shop, registered on the given local day of March 2024. */
    static VipDetail vip(Store.Account owner, String name, String phone, float remain, float total, int day) {
        // create_time is replaced with 10:00 local time on that March 2024 day, which is what the
        // registration-date filter compares against.
        VipDetail vip = Members.add(owner, name, phone, remain);
        vip.total = total;
        Calendar time = Calendar.getInstance();
        time.set(2024, Calendar.MARCH, day, 10, 0, 0);
        vip.create_time = Store.format(time.getTime());
        return vip;
    }

    /** The member list as MainActivity hosts it: a tab in a plain activity. */
    void show() throws InterruptedException {
        // commitNow attaches the fragment at once, so its binding exists. The wait on total means
        // show returns only after the first page has loaded with at least one member.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new VipFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TestService.waitUntil(() -> fragment.total > 0);
    }

    void search(String keyword) {
        fragment.binding.editSearch.setText(keyword);
        // Fires the keyboard's search action, the same path as pressing search on the keyboard.
        fragment.binding.editSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Pulls the list down (refresh) or up (load more), as a finger does. */
    void pull(boolean refresh) {
        // Two seconds of main-looper time before and after the pull let the refresh layout's
        // delayed work run, so the pull completes.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        if (refresh) {
            fragment.binding.refreshLayout.autoRefresh();
        } else {
            fragment.binding.refreshLayout.autoLoadMore();
        }
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition finds only rows that were laid out, so the looper is
        // idled and the list laid out first. A position below the 1920-pixel screen would give
        // null and fail.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Members.layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    String first() {
        return fragment.vips.get(0).nickName;
    }

    @Test
    public void membersSearchedFilteredSortedPagedAndOpened() throws Exception {
        Store.Account owner = TestService.owner("13900120001");
        // Creates 22 members, m0 to m21, registered on 1 March with balance i and total 100 + i;
        // for example, m12 has 12 and 112. None is given a birthday or a card.
        for (int i = 0; i < 22; i++) {
            vip(owner, "m" + i, "1370000" + String.format("%04d", i), i, 100 + i, 1);
        }
        Calendar today = Calendar.getInstance();
        VipDetail ann = vip(owner, "Ann", "13811112222", 50, 500, 20);
        // Ann has balance 50, total 500, registration on the 20th, one card, and a birthday on
        // today's month and day.
        ann.birthday = "1990/" + (today.get(Calendar.MONTH) + 1) + "/" + today.get(Calendar.DATE);
        ann.cards = Collections.singletonList(new Card());
        VipDetail bob = vip(owner, "Bob", "13811113333", 80, 20, 21);
        // Bob shares the month but never the day: (d % 28) + 1 gives d + 1 for d up to 27, 1 for
        // the 28th and 4 for the 31st, always a valid day.
        bob.birthday = "1991/" + (today.get(Calendar.MONTH) + 1) + "/" + (today.get(Calendar.DATE) % 28 + 1);
        show();
        // The first page holds 20 of the 24 members; loading more brings the last 4.
        assertEquals(20, fragment.vips.size());
        assertEquals("共 24 位会员", fragment.binding.tvResultCount.getText().toString());
        pull(false);
        TestService.waitUntil(() -> fragment.vips.size() == 24);

        // Only Ann's and Bob's phones contain 1381111.
        search("1381111");
        TestService.waitUntil(() -> fragment.vips.size() == 2);
        search("");
        TestService.waitUntil(() -> fragment.total == 24);

        // birthday this month, with a card, a balance from 10 to 50, registered on the 20th or later
        fragment.binding.optionFilter.performClick();
        fragment.binding.tvBirthdayMonth.performClick();
        fragment.binding.tvCardNotEmpty.performClick();
        fragment.binding.editRemainStart.setText("10");
        fragment.binding.editRemainEnd.setText("50");
        fragment.binding.layoutDate.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2024, Calendar.MARCH, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The picked date is shown with month and day unpadded.
        assertEquals("2024-3-20", fragment.binding.tvDate.getText().toString());
        fragment.binding.btnSave.performClick();
        // Of the two members with a birthday this month, only Ann has a card. Her 50 is inside 10
        // to 50 while Bob's 80 is not, and she registered on the 20th. None of the m members has a
        // card.
        TestService.waitUntil(() -> fragment.total == 1);
        assertEquals("Ann", first());
        assertTrue(fragment.binding.optionFilter.textView.isSelected());

        // today's birthdays: Ann only, once the card and balance limits are reset
        fragment.binding.optionFilter.performClick();
        fragment.binding.btnReset.performClick();
        fragment.binding.tvBirthdayToday.performClick();
        fragment.binding.btnSave.performClick();
        TestService.waitUntil(() -> fragment.total == 1 && fragment.vips.size() == 1);
        fragment.binding.optionFilter.performClick();
        fragment.binding.tvBirthdayToday.performClick();
        fragment.binding.btnSave.performClick();
        TestService.waitUntil(() -> fragment.total == 24);
        // With the last filter switched off, the list is back to 24 and the filter tab is no
        // longer selected.
        assertFalse(fragment.binding.optionFilter.textView.isSelected());

        // sorted by balance, then by the total spent
        fragment.binding.optionSort.performClick();
        // Sort row 2 puts the highest balance first (Bob, 80), and row 3 puts the highest total
        // spent first (Ann, 500).
        row(fragment.binding.rvSort, 2).performClick();
        TestService.waitUntil(() -> first().equals("Bob"));
        fragment.binding.optionSort.performClick();
        row(fragment.binding.rvSort, 3).performClick();
        TestService.waitUntil(() -> first().equals("Ann"));

        // Row 0 is Ann after the last sort, so opening it passes her userId.
        row(fragment.binding.recyclerview, 0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(VipDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(ann.userId, detail.getStringExtra("user_id"));
        fragment.binding.btnCreateVip.performClick();
        assertEquals(VipCreateActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        search("nobody");
        // A search with no match ends on EmptyCallback. A refresh under a shopId the service does
        // not know ends on ErrorCallback.
        TestService.waitUntil(() -> fragment.loadService.getCurrentCallback() == EmptyCallback.class);
        MAppliction.shopId = "another shop";
        pull(true);
        TestService.waitUntil(() -> fragment.loadService.getCurrentCallback() == ErrorCallback.class);
    }

    /** Picks the template at position 1 and sends it with the given text for its second parameter. */
    void pickAndSend(String text) throws InterruptedException {
        // The template list opens asynchronously. The chosen template's dialog must show exactly
        // two parameter fields before the text goes into the second.
        TestService.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        Members.pick(1);
        ShadowLooper.idleMainLooper();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        android.view.ViewGroup params = dialog.findViewById(R.id.layoutParams);
        assertEquals(2, params.getChildCount());
        ((android.widget.EditText) params.getChildAt(1)).setText(text);
        dialog.findViewById(R.id.btnOk).performClick();
    }

    @Test
    public void smsToChosenMembersOrToAllTheSearchMatches() throws Exception {
        Store.Account owner = TestService.owner("13900120002");
        // 12 messages are available, and m0 comes first in the list, as the records checked below
        // show.
        owner.shop.smsRemain = 12;
        for (int i = 0; i < 23; i++) {
            vip(owner, "m" + i, "1370001" + String.format("%04d", i), i, 0, 1);
        }
        vip(owner, "Ann", "13811114444", 0, 0, 1);
        show();
        // A long press enters select mode with that row chosen; a plain tap then adds the next
        // row.
        row(fragment.binding.recyclerview, 0).performLongClick();
        assertEquals("已选择 1 位会员", fragment.binding.tvChooseCount.getText().toString());
        row(fragment.binding.recyclerview, 1).performClick();
        assertEquals("已选择 2 位会员", fragment.binding.tvChooseCount.getText().toString());
        fragment.binding.btnSmsMany.performClick();
        pickAndSend("周末八折");
        TestService.waitUntil(() -> !fragment.vipAdapter.isSelectMode());
        assertEquals("短信已发送", ShadowToast.getTextOfLatestToast());
        // One message is spent per recipient: 12 - 2 leaves 10, with one record per phone in list
        // order.
        assertEquals(10, owner.shop.smsRemain);
        assertEquals("13700010000", owner.shop.smsRecords.get(0).phone);
        assertEquals("13700010001", owner.shop.smsRecords.get(1).phone);

        // all that the search "1370001000" matches (ten members), though only one page row was loaded
        search("1370001000");
        // 1370001000 matches m0 to m9 only, so total is 10.
        TestService.waitUntil(() -> fragment.total == 10);
        row(fragment.binding.recyclerview, 0).performLongClick();
        fragment.binding.checkbox.performClick();
        // The checkbox chooses every search match, not only the loaded rows. The send therefore
        // uses the remaining 10 messages, and the records grow from 2 to 12.
        assertEquals("已选择 10 位会员", fragment.binding.tvChooseCount.getText().toString());
        fragment.binding.btnSmsMany.performClick();
        pickAndSend("周末八折");
        TestService.waitUntil(() -> !fragment.vipAdapter.isSelectMode());
        assertEquals(0, owner.shop.smsRemain);
        assertEquals(12, owner.shop.smsRecords.size());

        // leaving select mode cleared "all": a new long press picks that one member only
        assertFalse(fragment.binding.checkbox.isChecked());
        owner.shop.smsRemain = 5;
        row(fragment.binding.recyclerview, 0).performLongClick();
        fragment.binding.btnSmsMany.performClick();
        pickAndSend("周末八折");
        // Only one message is spent this time, taking the balance from 5 to 4.
        TestService.waitUntil(() -> owner.shop.smsRemain == 4);
    }

    @Test
    public void smsRefusedWithNoneLeft() throws Exception {
        Store.Account owner = TestService.owner("13900120003");
        vip(owner, "Ann", "13811115555", 0, 0, 1);
        show();
        fragment.binding.btnSmsMany.performClick();
        // Sending with nobody chosen only shows this toast.
        assertEquals("请先选择会员", ShadowToast.getTextOfLatestToast());
        row(fragment.binding.recyclerview, 0).performLongClick();
        fragment.binding.btnSmsMany.performClick();
        pickAndSend("周末八折");
        // smsRemain is never set for this owner, and the send is refused with the low-balance
        // toast. No record is written, and select mode stays on, keeping the choice.
        TestService.waitUntil(() -> "短信余额不足，请先购买短信".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(owner.shop.smsRecords.isEmpty());
        assertTrue(fragment.vipAdapter.isSelectMode());
    }
}
