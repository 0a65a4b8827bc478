/*
 * Creates, renames or deletes one category. start() passes the category under "item". Without one,
 * the screen runs in create mode with a new title and no delete button; with one, the name field
 * is prefilled. Save checks the name and calls createCategory or updateCategory, and delete calls
 * deleteCategory after a ConfirmDialog. Each of the three shows the loading indicator and sends
 * its request through its own presenter. On success it posts a DataChangedEvent, shows a toast and
 * finishes; on error it hides loading and toasts the message. onDestroy calls onUnsubscribe on all
 * three presenters.
 */
package org.yy.vip.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import org.yy.vip.R;
import org.yy.vip.base.BaseActivity;
import org.yy.vip.service.api.bean.Category;

import unnamed.ValueCallback;
import unnamed.CategoryBinding;
import unnamed.CategoryCreatePresenter;
import unnamed.CategoryRepository;
import unnamed.CategoryUpdatePresenter;
import unnamed.ConfirmDialog;
import unnamed.DataChangedEvent;
import org.greenrobot.eventbus.EventBus;
import unnamed.ResourceUtils;
import unnamed.ResultCallback;

/**
 * 类别
 */
public class CategoryActivity extends BaseActivity {
    /**
     * Null when the activity was started without a category. That single value decides create
     * versus edit mode for the title, the delete button and the save branch.
     */
    public Category category;
    public CategoryBinding binding;

    public CategoryCreatePresenter createPresenter;
    public CategoryUpdatePresenter updatePresenter;
    public CategoryRepository deletePresenter;

    /**
     * The extra key "item" must match the one read back in onCreate. A null category leaves
     * nothing to read back, which opens the screen in create mode.
     */
    public static void start(Context context, Category category) {
        Intent intent = new Intent(context, CategoryActivity.class);
        intent.putExtra("item", category);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CategoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        category = (Category) getIntent().getSerializableExtra("item");
        if (category == null) {
            binding.titleText.setText(R.string.title_new_category);
            binding.deleteButton.setVisibility(View.GONE);
        } else {
            binding.nameEdit.setText(category.name);
        }

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty name stops here with a hint and sends nothing.
                String name = binding.nameEdit.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ResourceUtils.showToast(R.string.hint_enter_category_name);
                } else if (CategoryActivity.this.category == null) {
                    createCategory(name);
                } else {
                    updateCategory(name);
                }
            }
        });

        binding.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete runs only after the user confirms. The button is hidden in create
                // mode, so category is non-null whenever deleteCategory is reached.
                ConfirmDialog.Builder<CategoryActivity> dialog = new ConfirmDialog.Builder<>(CategoryActivity.this);
                dialog.setTitle(getString(R.string.title_confirm));
                dialog.setMessage(getString(R.string.message_delete_confirmed));
                dialog.setConfirmCallback(new ValueCallback() {
                    @Override
                    public void onResult(Object o) {
                        CategoryActivity.this.deleteCategory();
                    }
                });
                dialog.build().show();
            }
        });

        // The presenters are created after the listeners are attached. That order works because no
        // click can arrive before onCreate returns.
        updatePresenter = new CategoryUpdatePresenter();
        deletePresenter = new CategoryRepository();
        createPresenter = new CategoryCreatePresenter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        updatePresenter.onUnsubscribe();
        deletePresenter.onUnsubscribe();
        createPresenter.onUnsubscribe();
    }

    /**
     * Both outcomes hide the loading indicator, but only success finishes the screen, so after an
     * error the typed name stays for another try.
     */
    public final void createCategory(String name) {
        showLoading();
        createPresenter.createCategory(name, new ResultCallback<Category>() {
            @Override
            public void onSuccess(Category data) {
                // Posted before finish so subscribers on other screens can refresh the data they
                // show.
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

    public final void updateCategory(String name) {
        showLoading();
        updatePresenter.updateCategory(name, category._id, new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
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

    public final void deleteCategory() {
        showLoading();
        deletePresenter.deleteCategory(category._id, new ResultCallback() {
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
