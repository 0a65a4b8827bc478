/*
 * Collects a new service's name, value, percentage, usage text and category and submits them
 * through CreateServicePresenter. The save button requires a non-empty name and passes the other
 * three fields as raw strings. The category row opens a SelectDialog over the categories cached in
 * PreCardStorage and hands the choice to a CreateServiceCategoryListener built on this activity.
 * On success a DataChangedEvent is posted, a toast is shown and the screen finishes; on error
 * loading is hidden and the message is shown.
 */
package org.yy.vip.service;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.yy.vip.R;
import org.yy.vip.base.BaseActivity;
import org.yy.vip.service.api.bean.Category;
import org.yy.vip.service.api.bean.ServiceItem;

import unnamed.CreateServiceCategoryListener;
import unnamed.CreateServicePresenter;
import unnamed.DataChangedEvent;
import org.greenrobot.eventbus.EventBus;
import unnamed.PreCardStorage;
import unnamed.ResourceUtils;
import unnamed.ResultCallback;
import unnamed.SelectDialog;
import unnamed.ActivityServiceCreateBinding;

/**
 * 新增服务
 */
public class CreateServiceActivity extends BaseActivity {
    public ActivityServiceCreateBinding binding;
    /**
     * Sent with every create request. The category picker's listener sets it.
     */
    public String categoryId;
    public CreateServicePresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityServiceCreateBinding.inflate(getLayoutInflater());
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
                // Only the name is checked here. Value and percentage may be empty or non-numeric
                // text, and they are passed on unchanged.
                String name = binding.editName.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ResourceUtils.showToast(R.string.select_service_name_hint);
                } else {
                    createService(name,
                            binding.etValue.getText().toString(),
                            binding.etPercentage.getText().toString(),
                            binding.etUsage.getText().toString());
                }
            }
        });

        binding.layoutBelong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // options is built in the same order as list, so each label's position matches the
                // Category at the same index in list, which is passed to the listener.
                List<Category> list = PreCardStorage.getInstance().getCategories();
                List<String> options = new ArrayList<>();
                for (Category category : list) {
                    options.add(category.name);
                }
                SelectDialog<List<Category>> dialog = new SelectDialog<>(CreateServiceActivity.this, options);
                dialog.show(new CreateServiceCategoryListener(CreateServiceActivity.this), list);
            }
        });

        presenter = new CreateServicePresenter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onUnsubscribe();
    }

    public final void createService(String name, String value, String percentage, String desc) {
        showLoading();
        // categoryId is still null here if the user never picked a category, and it is sent that
        // way.
        presenter.createService(name, value, percentage, categoryId, desc, new ResultCallback<ServiceItem>() {
            @Override
            public void onSuccess(ServiceItem data) {
                // Posted before finish so screens subscribed to DataChangedEvent can reload.
                EventBus.getDefault().post(new DataChangedEvent());
                hideLoading();
                ResourceUtils.showToast(R.string.message_save_success);
                finish();
            }

            @Override
            public void onError(String error) {
                hideLoading();
                ResourceUtils.showToast(error);
            }
        });
    }
}
