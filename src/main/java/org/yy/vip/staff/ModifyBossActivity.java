/*
 * Edits the signed-in user's own nickname and links to that user's achievement and salary screens.
 * Saving sends a ModifyBody through AccountPresenter, and the outcome arrives as a ModifyEvent on
 * EventBus rather than through a callback. For that reason the activity registers in onCreate and
 * unregisters in onDestroy.
 */
package org.yy.vip.staff;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import org.yy.vip.R;
import org.yy.vip.base.BaseActivity;
import org.yy.vip.base.MAppliction;
import org.yy.vip.staff.achievement.day.StaffAchievementActivity;
import org.yy.vip.staff.salary.SalaryActivity;
import org.yy.vip.user.api.bean.ModifyBody;

import unnamed.AccountPresenter;
import unnamed.ActivityModifyBossBinding;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import unnamed.ResourceUtils;
import unnamed.ModifyEvent;
import unnamed.StaffChangedEvent;

public class ModifyBossActivity extends BaseActivity {

    ActivityModifyBossBinding binding;

    AccountPresenter subscription;

    @Subscribe
    public void handleModifyEvent(ModifyEvent event) {
        if (event.type == 4) {
            // An empty nickname in the event leaves the cached one as it was.
            if (!TextUtils.isEmpty(event.user.nickName))
                MAppliction.user.nickName = event.user.nickName;

            EventBus.getDefault().post(new StaffChangedEvent());
            finish();
        }

        hideLoading();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityModifyBossBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The user id and nickname are read from MAppliction at tap time, so a saved rename is
        // already reflected.
        binding.achievementButton.setOnClickListener(view -> StaffAchievementActivity.start(ModifyBossActivity.this, MAppliction.userId, MAppliction.user.nickName, null));
        binding.salaryButton.setOnClickListener(view -> SalaryActivity.start(ModifyBossActivity.this, MAppliction.userId));
        binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = binding.nameEdit.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ResourceUtils.showToast(R.string.toast_input_staff_name);
                    return;
                }

                updateNickName(name);
            }
        });
        // Prefilled from the cached user held in MAppliction.
        binding.nameEdit.setText(MAppliction.user.nickName);

        subscription = new AccountPresenter();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        subscription.onUnsubscribe();
    }

    private void updateNickName(String text) {
        // Loading stays visible until a ModifyEvent arrives and handleModifyEvent hides it.
        showLoading();
        ModifyBody body = new ModifyBody();
        body.nickName = text;
        body.userId = MAppliction.userId;
        subscription.modify(body);
    }
}
