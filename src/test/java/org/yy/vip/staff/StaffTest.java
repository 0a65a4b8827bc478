/*
 * Robolectric tests that drive the staff screens against the store reached through the static
 * TestService.SERVICE. Each test makes an owner with TestService.owner and may add staff straight
 * into the store with staff. It then builds a screen, clicks its bound views and uses
 * TestService.waitUntil to wait for asynchronous loads and saves. Afterwards it checks the started
 * intents, dialogs, toasts or the very Store.Account objects the screens change. Every test uses
 * its own phone numbers, because all tests share one store.
 */
package org.yy.vip.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kingja.loadsir.core.LoadService;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.yy.vip.R;
import org.yy.vip.TestService;
import org.yy.vip.base.MAppliction;
import org.yy.vip.staff.achievement.day.StaffAchievementActivity;
import org.yy.vip.staff.salary.SalaryActivity;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import service.Store;
import unnamed.ClipboardUtils;
import unnamed.ErrorCallback;
import unnamed.StaffAccountDialog;
import unnamed.StaffChangedEvent;

@RunWith(RobolectricTestRunner.class)
public class StaffTest {

    /**
     * Adds a staff account to the owner's shop directly through the store, without any screen. The
     * password is "pw" plus the phone, so 13700070032 gets "pw13700070032", which the modify test
     * later expects to see in the password field.
     */
    static Store.Account staff(Store.Account owner, String phone, String name) {
        return TestService.SERVICE.store.addAccount(owner.shop, phone, "pw" + phone, "staff", name);
    }

    /**
     * Clicks the view and takes the next activity start that the application recorded. Each call
     * consumes one recorded start, so calls must follow the clicks in order.
     */
    static Intent startedBy(View view) {
        view.performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void listOpensEditorsAndReloadsAfterAChange() throws Exception {
        Store.Account owner = TestService.owner("13700070001");
        Store.Account amy = staff(owner, "13700070002", "Amy");
        StaffManageActivity activity = Robolectric.buildActivity(StaffManageActivity.class).setup().get();
        RecyclerView list = activity.binding.recyclerView;
        // The list fills asynchronously. Two rows means the owner in row 0 and Amy in row 1, which
        // is the order the next clicks rely on.
        TestService.waitUntil(() -> list.getChildCount() == 2);
        assertEquals("Amy", ((TextView) list.getChildAt(1).findViewById(R.id.tvName)).getText().toString());

        // The add button opens the create screen. Row 0, the owner, opens the boss editor, and any
        // other row opens the staff editor with that account's id in "user_id".
        assertEquals(CreateStaffActivity.class.getName(), startedBy(activity.binding.addButton).getComponent().getClassName());
        assertEquals(ModifyBossActivity.class.getName(), startedBy(list.getChildAt(0)).getComponent().getClassName());
        Intent modify = startedBy(list.getChildAt(1));
        assertEquals(ModifyStaffActivity.class.getName(), modify.getComponent().getClassName());
        assertEquals(amy.userId, modify.getStringExtra("user_id"));

        // Ben is added behind the screen's back, so only the StaffChangedEvent posted on the
        // default EventBus can make the list reload to three rows.
        staff(owner, "13700070003", "Ben");
        EventBus.getDefault().post(new StaffChangedEvent());
        TestService.waitUntil(() -> list.getChildCount() == 3);
    }

    @Test
    public void newStaffAccountIsShownAndCopiedForTheLoginScreen() throws Exception {
        Store.Account owner = TestService.owner("13700070011");
        CreateStaffActivity activity = Robolectric.buildActivity(CreateStaffActivity.class).setup().get();
        activity.binding.editName.setText("Cara");
        // With only a name filled in, saving is refused by a toast that asks for the phone, before
        // any request is sent.
        activity.binding.btnSave.performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        activity.binding.editPhone.setText("13700070012");
        activity.binding.editPwd.setText("abc123");
        activity.binding.btnSave.performClick();
        // Saving is asynchronous, and the account dialog appearing is the sign that it succeeded.
        TestService.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof StaffAccountDialog);
        Store.Account cara = TestService.SERVICE.store.byPhone("13700070012");
        assertEquals("staff", cara.role);
        // The new account must also be in the owner's shop staff list, not only findable by phone.
        assertTrue(owner.shop.staff.contains(cara));

        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnCopy).performClick();
        // Copy puts the shop id, phone and password, comma-separated after a label, on the
        // clipboard, as the staff need them on the login screen.
        assertEquals("员工账号:" + owner.shop.shopId + ",13700070012,abc123", ClipboardUtils.getText(activity));
        dialog.findViewById(R.id.btnOk).performClick();
        // Pressing OK in the account dialog also finishes the create screen.
        TestService.waitUntil(activity::isFinishing);

        // Logs in as the new staff straight over HTTP at user/staffLogin with the shop id, account
        // and password typed in the screen.
        String login = "{\"shopId\":\"" + owner.shop.shopId + "\",\"account\":\"13700070012\",\"pwd\":\"abc123\"}";
        Request request = new Request.Builder().url(TestService.SERVICE.url() + "user/staffLogin")
                .post(RequestBody.create(MediaType.parse("application/json"), login)).build();
        String answer = new OkHttpClient().newCall(request).execute().body().string();
        // The answer must carry Cara's userId and the owner's expire_time, so a staff login
        // reports the shop owner's expiry. The answer is the assertion message, so a failure shows
        // it.
        assertTrue(answer, answer.contains("\"userId\":\"" + cara.userId + "\"") && answer.contains(owner.expire_time));
    }

    @Test
    public void aPhoneInUseIsRefused() throws Exception {
        TestService.owner("13700070021");
        CreateStaffActivity activity = Robolectric.buildActivity(CreateStaffActivity.class).setup().get();
        activity.binding.editName.setText("Dan");
        // Uses the owner's own phone, which the store already holds, so saving must be refused.
        activity.binding.editPhone.setText("13700070021");
        activity.binding.editPwd.setText("x");
        activity.binding.btnSave.performClick();
        TestService.waitUntil(() -> "该手机号已被使用".equals(ShadowToast.getTextOfLatestToast()));
        // After a refusal the screen stays open for another try.
        assertFalse(activity.isFinishing());
    }

    /**
     * Opens the staff editor for the account's userId. The delete button turning visible is taken
     * as the sign that the account has loaded; an unknown id leaves it GONE.
     */
    ModifyStaffActivity modify(Store.Account account) throws Exception {
        Intent intent = new Intent().putExtra("user_id", account.userId);
        ModifyStaffActivity activity = Robolectric.buildActivity(ModifyStaffActivity.class, intent).setup().get();
        TestService.waitUntil(() -> activity.binding.btnDelete.getVisibility() == View.VISIBLE);
        return activity;
    }

    @Test
    public void staffIsShownSavedAndLeadsToItsAchievementsAndSalary() throws Exception {
        Store.Account owner = TestService.owner("13700070031");
        Store.Account eve = staff(owner, "13700070032", "Eve");
        ModifyStaffActivity activity = modify(eve);
        assertEquals("13700070032", activity.binding.editPhone.getText().toString());
        assertEquals("Eve", activity.binding.editName.getText().toString());
        // The editor shows the stored password in plain text, here the "pw" plus phone value set
        // by staff.
        assertEquals("pw13700070032", activity.binding.editPwd.getText().toString());

        Intent report = startedBy(activity.binding.layoutReport);
        assertEquals(StaffAchievementActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(eve.userId, report.getStringExtra("user_id"));
        // The report screen gets both the id and the display name, while the salary screen below
        // gets only the id.
        assertEquals("Eve", report.getStringExtra("user_name"));
        Intent salary = startedBy(activity.binding.layoutSalary);
        assertEquals(SalaryActivity.class.getName(), salary.getComponent().getClassName());
        assertEquals(eve.userId, salary.getStringExtra("user_id"));
        activity.binding.btnShare.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof StaffAccountDialog);
        ShadowDialog.getLatestDialog().dismiss();
        // Share only shows the account dialog; dismissing it leaves the editor open.
        assertFalse(activity.isFinishing());

        activity.binding.editName.setText("Evelyn");
        activity.binding.editPwd.setText("newpw");
        activity.binding.btnSave.performClick();
        TestService.waitUntil(activity::isFinishing);
        // The save changes the same Store.Account object that staff returned, so its fields can be
        // read directly.
        assertEquals("Evelyn", eve.nickName);
        assertEquals("newpw", eve.password);
    }

    @Test
    public void staffIsDeletedOnlyAfterConfirming() throws Exception {
        Store.Account owner = TestService.owner("13700070041");
        Store.Account fay = staff(owner, "13700070042", "Fay");
        ModifyStaffActivity activity = modify(fay);
        activity.binding.btnDelete.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Cancel in the confirm dialog must leave the staff in the shop.
        confirm.findViewById(R.id.btnCancel).performClick();
        assertTrue(owner.shop.staff.contains(fay));

        activity.binding.btnDelete.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        TestService.waitUntil(activity::isFinishing);
        // Confirming removes the account from the shop's staff and from the phone lookup.
        assertFalse(owner.shop.staff.contains(fay));
        assertNull(TestService.SERVICE.store.byPhone("13700070042"));
    }

    @Test
    public void anUnknownStaffShowsTheErrorPage() throws Exception {
        TestService.owner("13700070051");
        Intent intent = new Intent().putExtra("user_id", "nobody");
        ModifyStaffActivity activity = Robolectric.buildActivity(ModifyStaffActivity.class, intent).setup().get();
        // The load state lives in a private field, read here by reflection.
        LoadService loadService = ReflectionHelpers.getField(activity, "loadService");
        // An id the store does not know ends on the ErrorCallback page instead of the form.
        TestService.waitUntil(() -> loadService.getCurrentCallback() == ErrorCallback.class);
        assertEquals(View.GONE, activity.binding.btnDelete.getVisibility());
    }

    @Test
    public void ownerNameIsSavedThroughModifyV2() throws Exception {
        Store.Account owner = TestService.owner("13700070061");
        ModifyBossActivity activity = Robolectric.buildActivity(ModifyBossActivity.class).setup().get();
        // The boss editor needs no extra; it loads the logged-in owner and fills in the nickname.
        assertEquals(owner.nickName, activity.binding.nameEdit.getText().toString());
        Intent report = startedBy(activity.binding.achievementButton);
        assertEquals(StaffAchievementActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(owner.userId, report.getStringExtra("user_id"));
        assertEquals(owner.userId, startedBy(activity.binding.salaryButton).getStringExtra("user_id"));

        activity.binding.nameEdit.setText("Boss Gu");
        activity.binding.saveButton.performClick();
        TestService.waitUntil(activity::isFinishing);
        assertEquals("Boss Gu", owner.nickName);
        // A successful save changes both the store account and the in-memory user in MAppliction.
        assertEquals("Boss Gu", MAppliction.user.nickName);
    }
}
