/*
 * Shows service categories in two linked lists: a side list of categories and a flat service list
 * in which each category row is followed by its services. loadCategories asks CategoryRepository
 * for the data, flattens it, builds fresh adapters for both lists and stores the categories in
 * PreCardStorage. Scrolling the service list highlights the matching category, and clicking a
 * category either scrolls to it or, in ID mode, opens CategoryActivity. Pull-to-refresh, a reload
 * from the status view and a DataChangedEvent each run loadCategories again, and onDestroy undoes
 * the EventBus registration and the repository subscription made in onCreate.
 */
package org.yy.vip.service;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import java.util.ArrayList;
import java.util.List;

import org.yy.vip.R;
import org.yy.vip.base.BaseActivity;
import org.yy.vip.service.api.bean.Category;
import org.yy.vip.service.api.bean.ServiceItem;

import unnamed.ActivityServiceManageBinding;
import unnamed.CategoryAdapter;
import unnamed.CategoryRepository;
import unnamed.ValueCallback;
import unnamed.EmptyCallback;
import unnamed.ErrorCallback;
import org.greenrobot.eventbus.EventBus;
import unnamed.LoadingCallback;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.PreCardStorage;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.ResultCallback;
import unnamed.ServiceCategoryAdapter;
import unnamed.DataChangedEvent;
import org.greenrobot.eventbus.Subscribe;

public class ServiceManageActivity extends BaseActivity {

    public ActivityServiceManageBinding binding;
    public LoadService loadService;
    public CategoryRepository repository;
    public CategoryAdapter categoryAdapter;
    public LinearLayoutManager layoutManager;
    /**
     * Category and ServiceItem objects in display order, so an index here is an adapter position
     * in serviceList; stays null until the first non-empty load.
     */
    public List<Object> items;

    /**
     * Opens the edit screen for the tapped service row.
     */
    public ValueCallback<ServiceItem> onServiceClick = new ValueCallback<ServiceItem>() {
        @Override
        public void onResult(ServiceItem data) {
            ModifyServiceActivity.start(ServiceManageActivity.this, data);
        }
    };

    @Subscribe
    public void handleDataChanged(DataChangedEvent event) {
        // Drops the repository's current subscription before starting a fresh load with the
        // loading view shown.
        repository.onUnsubscribe();
        loadService.showCallback(LoadingCallback.class);
        loadCategories();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityServiceManageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.createService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ServiceManageActivity.this, CreateServiceActivity.class));
            }
        });
        binding.categoryManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ServiceManageActivity.this, CategoryActivity.class));
            }
        });
        // The status views cover refreshLayout; a reload from them shows the loading view and
        // loads again.
        loadService = LoadSir.getDefault().register(binding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                loadCategories();
            }
        });
        // Only pull-down refresh is used, as the whole list arrives in one load.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // No loading view on this path: the refresh header shows progress until onSuccess
                // or onError calls finishRefresh.
                loadCategories();
            }
        });
        // The current mode is held by categoryAdapter, so the label is flipped to match it. The
        // adapter is replaced on every load, and there is none before the first one.
        binding.idToggle.setOnClickListener(v -> {
            if (categoryAdapter == null) {
                return;
            }
            if (categoryAdapter.isShowId()) {
                categoryAdapter.setShowId(false);
                binding.idToggleText.setText(R.string.show_id);
            } else {
                categoryAdapter.setShowId(true);
                binding.idToggleText.setText(R.string.hide_id);
            }
        });

        binding.categoryList.setLayoutManager(new LinearLayoutManager(this));
        // The service list's manager is kept in a field because the scroll listener and the
        // category click both use it.
        layoutManager = new LinearLayoutManager(this);
        binding.serviceList.setLayoutManager(layoutManager);
        binding.serviceList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Keep the category list in step with the top row of the service list
                int index = layoutManager.findFirstVisibleItemPosition();
                if (index >= 0) {
                    int cPosition = -1;
                    Object object = items.get(index);
                    if (object instanceof ServiceItem) {
                        ServiceItem serviceItem = (ServiceItem) object;
                        cPosition = serviceItem.cPosition;
                    } else if (object instanceof Category) {
                        Category category = (Category) object;
                        cPosition = category.cPosition;
                    }
                    if (cPosition >= 0) {
                        categoryAdapter.setSelectedPosition(cPosition);
                    }
                }
            }
        });

        repository = new CategoryRepository();
        // Registered before the first load so a DataChangedEvent is not missed while it runs.
        EventBus.getDefault().register(this);
        loadCategories();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        repository.onUnsubscribe();
    }

    /**
     * Both outcomes end the refresh animation; a null or empty result shows the empty view but is
     * still written to PreCardStorage.
     */
    public final void loadCategories() {
        repository.loadCategories(new ResultCallback<List<Category>>() {
            @Override
            public void onSuccess(List<Category> data) {
                binding.refreshLayout.finishRefresh();
                if (data == null || data.isEmpty()) {
                    loadService.showCallback(EmptyCallback.class);
                } else {
                    // Flatten each category followed by its services into one list
                    items = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        Category category = data.get(i);
                        // position is the category row's index in items, used to scroll to it;
                        // cPosition is its index in data, used to highlight it. Example: if
                        // category 0 has two services, category 1 gets position 3 and cPosition 1.
                        category.position = items.size();
                        category.cPosition = i;
                        items.add(category);

                        List<ServiceItem> serviceItems = category.items;
                        if (serviceItems != null) {
                            for (ServiceItem item : serviceItems) {
                                item.cPosition = i;
                                items.add(item);
                            }
                        }
                    }
                    binding.serviceList.setAdapter(new ServiceCategoryAdapter(items, onServiceClick));
                    // A new adapter replaces the old one on every load, so the toggle label is
                    // reset to show_id alongside it.
                    categoryAdapter = new CategoryAdapter(data, new CategoryAdapter.OnCategoryClickListener() {
                        @Override
                        public void onCategoryClick(Category category, int position) {
                            // In ID mode a click opens CategoryActivity only for a category with a
                            // non-empty _id; otherwise it selects the category and puts its row at
                            // the top of the service list.
                            if (categoryAdapter.isShowId()) {
                                if (!TextUtils.isEmpty(category._id)) {
                                    CategoryActivity.start(ServiceManageActivity.this, category);
                                }
                            } else {
                                categoryAdapter.setSelectedPosition(position);
                                layoutManager.scrollToPositionWithOffset(category.position, 0);
                            }
                        }
                    });
                    binding.categoryList.setAdapter(categoryAdapter);
                    binding.idToggleText.setText(R.string.show_id);

                    loadService.showSuccess();
                }

                // Runs for empty and null results too, so the storage holds whatever the latest
                // load returned.
                PreCardStorage.getInstance().setCategories(data);
            }

            @Override
            public void onError(String err) {
                // On failure the error view is shown and the previous items and adapters stay in
                // place.
                loadService.showCallback(ErrorCallback.class);
                binding.refreshLayout.finishRefresh();
            }
        });
    }
}
