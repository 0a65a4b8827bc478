/*
 * Edits or deletes one existing service, which start() passes under the "item" extra. onCreate
 * fills the form from the item and looks up the category label among the categories cached in
 * PreCardStorage. The name row opens the service's day report, the category row opens a
 * SelectDialog handled by CategorySelectListener, and the section title asks for confirmation
 * before deleteService. Save requires a name and sends the fields, with categoryId and the item's
 * _id, through ModifyServicePresenter. Both requests show loading. On success they post a
 * DataChangedEvent, toast and finish; on error they hide loading and show the message.
 */
package org.yy.vip.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.yy.vip.R;
import org.yy.vip.base.BaseActivity;
import org.yy.vip.service.api.bean.Category;
import org.yy.vip.service.api.bean.ServiceItem;
import org.yy.vip.service.report.day.ServiceDayReportActivity;

import unnamed.ValueCallback;
import unnamed.CategorySelectListener;
import unnamed.ConfirmDialog;
import unnamed.DataChangedEvent;
import unnamed.DeleteServicePresenter;
import unnamed.EditBinding;
import org.greenrobot.eventbus.EventBus;
import unnamed.ModifyServicePresenter;
import unnamed.PreCardStorage;
import unnamed.ResourceUtils;
import unnamed.ResultCallback;
import unnamed.SelectDialog;

/**
 * 修改服务
 */
public class ModifyServiceActivity extends BaseActivity {
    public EditBinding binding;
    public ServiceItem item;
    /**
     * Starts null and is filled in onCreate only when the item's categoryId matches a cached
     * category. Its current value is what modifyService sends.
     */
    public String categoryId;

    public ModifyServicePresenter modifyPresenter;
    public DeleteServicePresenter deletePresenter;

    public static void start(Context context, ServiceItem service) {
        Intent intent = new Intent(context, ModifyServiceActivity.class);
        intent.putExtra("item", service);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());

        // onCreate reads item's fields below without a null check, so start() must be given a
        // service.
        item = (ServiceItem) getIntent().getSerializableExtra("item");

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.nameLayout.setOnClickListener(v -> {
            ServiceDayReportActivity.start(ModifyServiceActivity.this, item._id, item.name, null);
        });

        binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = binding.nameEdit.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ResourceUtils.showToast(R.string.select_service_name_hint);
                    return;
                }

                // Only the name is validated, as on the create screen. The other fields are sent
                // as typed.
                modifyService(name,
                        binding.valueEdit.getText().toString(),
                        binding.percentageEdit.getText().toString(),
                        binding.usageEdit.getText().toString());
            }
        });

        binding.sectionTitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the section title is the delete entry point on this screen. The request
                // is sent only after the user confirms.
                ConfirmDialog.Builder<ModifyServiceActivity> dialog = new ConfirmDialog.Builder<>(ModifyServiceActivity.this);
                dialog.setTitle(getString(R.string.title_confirm));
                dialog.setMessage(getString(R.string.message_delete_service_confirmed));
                dialog.setConfirmCallback(new ValueCallback() {
                    @Override
                    public void onResult(Object o) {
                        ModifyServiceActivity.this.deleteService();
                    }
                });
                dialog.build().show();
            }
        });

        // Labels are built in the same order as list, so each position matches its Category, and
        // the listener is given this activity.
        binding.belongLayout.setOnClickListener(v -> {
            List<Category> list = PreCardStorage.getInstance().getCategories();
            List<String> options = new ArrayList<>();
            for (Category category : list) {
                options.add(category.name);
            }
            SelectDialog<List<Category>> dialog = new SelectDialog<>(ModifyServiceActivity.this, options);
            dialog.show(new CategorySelectListener(ModifyServiceActivity.this), list);
        });

        // An item with no categoryId skips the lookup and leaves the label and categoryId unset.
        // Otherwise every cached category is checked, and the last one whose _id equals it
        // supplies both. If none match, categoryId stays null.
        if (!TextUtils.isEmpty(item.categoryId)) {
            List<Category> list = PreCardStorage.getInstance().getCategories();
            for (Category category : list) {
                if (item.categoryId.equals(category._id)) {
                    binding.belongText.setText(category.name);
                    categoryId = category._id;
                }
            }
        }

        // The form is filled after the lookup but before the presenters exist. No request can
        // start until onCreate returns.
        binding.nameEdit.setText(item.name);
        binding.valueEdit.setText(item.value);
        binding.percentageEdit.setText(item.percentage);
        binding.usageEdit.setText(item.description);

        modifyPresenter = new ModifyServicePresenter();
        deletePresenter = new DeleteServicePresenter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        modifyPresenter.onUnsubscribe();
        deletePresenter.onUnsubscribe();
    }

    public final void modifyService(String name, String value, String percentage, String desc) {
        showLoading();
        modifyPresenter.modifyService(name, value, percentage, categoryId, item._id, desc, new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                // Posted before finish so subscribed screens reload the changed service.
                EventBus.getDefault().post(new DataChangedEvent());
                hideLoading();
                ResourceUtils.showToast(R.string.message_modify_success);
                finish();
            }

            @Override
            public void onError(String error) {
                hideLoading();
                ResourceUtils.showToast(error);
            }
        });
    }

    public final void deleteService() {
        showLoading();
        // Deletion uses only the item's _id. The form contents are ignored.
        deletePresenter.deleteService(item._id, new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                EventBus.getDefault().post(new DataChangedEvent());
                hideLoading();
                ResourceUtils.showToast(R.string.message_delete_success);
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
