/*
 * Collects a new staff member's name, phone and password, checks that each is non-empty in that
 * order, and asks StaffRepository to create the account. On success it posts StaffChangedEvent so
 * that listening screens reload, then shows the new account in a StaffAccountDialog. The activity
 * closes only when that dialog reports a result. Errors just hide loading and show the message.
 */
package org.yy.vip.staff;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import org.yy.vip.R;
import org.yy.vip.base.BaseActivity;
import org.yy.vip.staff.api.bean.Staff;

import unnamed.ValueCallback;
import unnamed.EditFormBinding;
import org.greenrobot.eventbus.EventBus;
import unnamed.ResourceUtils;
import unnamed.ResultCallback;
import unnamed.StaffAccountDialog;
import unnamed.StaffChangedEvent;
import unnamed.StaffRepository;

public class CreateStaffActivity extends BaseActivity {


    StaffRepository subscription;

    EditFormBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EditFormBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checking stops at the first empty field, so one toast at most; for example, with
                // name and phone both blank only the name toast appears.
                String name = binding.editName.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ResourceUtils.showToast(R.string.toast_input_staff_name);
                    return;
                }

                String phone = binding.editPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ResourceUtils.showToast(R.string.toast_enter_phone);
                    return;
                }

                String pwd = binding.editPwd.getText().toString();
                if (TextUtils.isEmpty(pwd)) {
                    ResourceUtils.showToast(R.string.toast_enter_pwd);
                    return;
                }
                // isEmpty does not trim, so input made only of spaces passes all three checks.
                submitStaff(name, phone, pwd);
            }
        });

        subscription = new StaffRepository();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        subscription.onUnsubscribe();
    }

    private void submitStaff(final String name, final String phone, final String pwd) {
        showLoading();
        // The repository takes phone first, then name, then password, unlike this method's
        // parameter order.
        subscription.createStaff(phone, name, pwd, new ResultCallback<Staff>() {
            @Override
            public void onSuccess(Staff data) {
                EventBus.getDefault().post(new StaffChangedEvent());
                hideLoading();

                // The activity stays open behind the dialog; its callback is what calls finish.
                showStaffDialog(data);
            }

            @Override
            public void onError(String msg) {
                hideLoading();
                ResourceUtils.showToast(msg);
            }
        });
    }

    private void showStaffDialog(final Staff staff) {
        new StaffAccountDialog(this, staff, new ValueCallback() {
            @Override
            public void onResult(Object data) {
                finish();
            }
        }).show();
    }
}
