/*
 * Loads one staff member, identified by the "user_id" extra that start puts in, and lets the user
 * rename, change the password, delete or share the account. LoadSir wraps the whole activity:
 * loadStaff switches it to success or error, and a reload from the error view shows loading and
 * calls loadStaff again. Saving and deleting both post StaffChangedEvent and then finish, so the
 * list screen refreshes; deleting asks for confirmation first. The loaded Staff is kept in a field
 * for the report link and the share dialog.
 */
package org.yy.vip.staff;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import org.yy.vip.R;
import org.yy.vip.base.BaseActivity;
import org.yy.vip.staff.achievement.day.StaffAchievementActivity;
import org.yy.vip.staff.api.bean.Staff;
import org.yy.vip.staff.salary.SalaryActivity;

import unnamed.ValueCallback;
import unnamed.ConfirmDialog;
import unnamed.ErrorCallback;
import org.greenrobot.eventbus.EventBus;
import unnamed.LoadingCallback;
import unnamed.RecordEditBinding;
import unnamed.ResourceUtils;
import unnamed.ResultCallback;
import unnamed.StaffAccountDialog;
import unnamed.StaffChangedEvent;
import unnamed.StaffRepository;

public class ModifyStaffActivity extends BaseActivity {

    RecordEditBinding binding;

    StaffRepository subscription;

    /**
     * Read from the intent under the same key that start writes.
     */
    private String staffId;

    /**
     * Set only by a successful loadStaff, which is also when the delete and share buttons are made
     * visible.
     */
    private Staff staff;

    private LoadService loadService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RecordEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        staffId = getIntent().getStringExtra("user_id");
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The staff's nickname is read when the link is tapped, from the Staff that loadStaff
        // stored.
        binding.layoutReport.setOnClickListener(view -> StaffAchievementActivity.start(ModifyStaffActivity.this, staffId, staff.nickName, null));
        binding.layoutSalary.setOnClickListener(view -> SalaryActivity.start(ModifyStaffActivity.this, staffId));

        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is checked before the password, and only non-empty values reach
                // updateStaff.
                String nickName = binding.editName.getText().toString();
                if (TextUtils.isEmpty(nickName)) {
                    ResourceUtils.showToast(R.string.toast_input_staff_name);
                    return;
                }
                String password = binding.editPwd.getText().toString();
                if (TextUtils.isEmpty(password)) {
                    ResourceUtils.showToast(R.string.toast_enter_pwd);
                    return;
                }
                updateStaff(nickName, password);
            }
        });

        binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConfirmDialog.Builder builder = new ConfirmDialog.Builder(ModifyStaffActivity.this);
                builder.setMessage(getString(R.string.msg_delete_staff));
                builder.setConfirmText(getString(R.string.action_confirm));
                builder.setConfirmCallback(new ValueCallback() {
                    @Override
                    public void onResult(Object data) {
                        // Deletion runs only from the confirm button's callback, never straight
                        // from the delete tap.
                        deleteStaff();
                    }
                });
                builder.build().show();
            }
        });

        binding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new StaffAccountDialog(ModifyStaffActivity.this, staff, null).show();
            }
        });
        // Registered on the activity itself, so the status views replace its whole content until
        // showSuccess.
        loadService = LoadSir.getDefault().register(this, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Loading is shown first so the error view is replaced while the retry is in
                // flight.
                loadService.showCallback(LoadingCallback.class);
                loadStaff();
            }
        });

        // loadStaff uses both subscription and loadService, so it runs only after both are set.
        subscription = new StaffRepository();
        loadStaff();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        subscription.onUnsubscribe();
    }

    private void deleteStaff() {
        this.showLoading();
        // The staff to delete is identified by staffId alone.
        this.subscription.deleteStaff(this.staffId, new ResultCallback<Object>() {
            public void onSuccess(Object data) {
                EventBus.getDefault().post(new StaffChangedEvent());
                hideLoading();
                ResourceUtils.showToast(R.string.toast_delete_success);
                ModifyStaffActivity.this.finish();
            }

            public void onError(String msg) {
                hideLoading();
                ResourceUtils.showToast(msg);
            }
        });
    }

    public void loadStaff() {
        this.subscription.getStaff(staffId, new ResultCallback<Staff>() {
            public void onSuccess(Staff data) {
                // Stored before the views are filled, so later share and report taps use this
                // record.
                staff = data;
                binding.editPhone.setText(data.account);
                binding.editName.setText(data.nickName);
                // The password field is filled from the server, so saving without edits resends
                // the same password.
                binding.editPwd.setText(data.pwd);
                binding.btnDelete.setVisibility(View.VISIBLE);
                binding.btnShare.setVisibility(View.VISIBLE);
                loadService.showSuccess();
            }

            public void onError(String msg) {
                // The error view's reload listener, set up in onCreate, retries the load.
                loadService.showCallback(ErrorCallback.class);
            }
        });
    }

    /**
     * Starting through here puts the id under the key onCreate reads; without it staffId is null.
     */
    public static void start(Context context, String staffId) {
        Intent intent = new Intent(context, ModifyStaffActivity.class);
        intent.putExtra("user_id", staffId);
        context.startActivity(intent);
    }

    private void updateStaff(String nickName, String password) {
        this.showLoading();
        // Only the id, nickname and password are sent; the phone field is shown but never
        // submitted.
        this.subscription.modifyStaff(this.staffId, nickName, password, new ResultCallback<Staff>() {
            public void onSuccess(Staff data) {
                EventBus.getDefault().post(new StaffChangedEvent());
                hideLoading();
                ResourceUtils.showToast(R.string.toast_modify_success);
                // The event is posted before finishing so the list screen reloads behind this one.
                ModifyStaffActivity.this.finish();
            }

            public void onError(String msg) {
                hideLoading();
                ResourceUtils.showToast(msg);
            }
        });
    }
}
