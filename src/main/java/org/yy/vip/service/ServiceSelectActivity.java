/*
 * Lets the user pick one service from the categories held in PreCardStorage and hands it back to
 * the calling screen. Nothing is fetched here directly: fetchStateRunnable reads the storage's
 * current status once after onCreate, and later ConfigEvents deliver status changes; both paths go
 * through showFetchState. On a loaded status showCategories builds the same flattened category and
 * service lists as the manage screen, with the scroll and click sync between them. Picking a
 * service sets it as the result under "result" with code 110 and finishes.
 */
package org.yy.vip.service;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import java.util.ArrayList;
import java.util.List;

import org.yy.vip.base.BaseActivity;
import org.yy.vip.service.api.bean.Category;
import org.yy.vip.service.api.bean.ServiceItem;

import unnamed.ActivityServiceSelectBinding;
import unnamed.ValueCallback;
import unnamed.CategoryAdapter;
import unnamed.EmptyCallback;
import unnamed.ErrorCallback;
import org.greenrobot.eventbus.EventBus;
import unnamed.LoadingCallback;
import unnamed.PreCardStorage;
import unnamed.ServiceCategoryAdapter;
import unnamed.ConfigEvent;
import org.greenrobot.eventbus.Subscribe;

public class ServiceSelectActivity extends BaseActivity {

    public ActivityServiceSelectBinding binding;
    public LoadService loadService;
    /**
     * Used only to run fetchStateRunnable on this thread's looper once onCreate has returned.
     */
    public Handler handler;
    public CategoryAdapter categoryAdapter;
    public LinearLayoutManager layoutManager;
    public List<Object> items;

    public Runnable fetchStateRunnable = new Runnable() {
        @Override
        public void run() {
            showFetchState(PreCardStorage.getInstance().getConfigStatus());
        }
    };

    /**
     * A caller must match result code 110 and the extra key "result" to read the chosen item.
     */
    public ValueCallback<ServiceItem> onServiceSelected = new ValueCallback<ServiceItem>() {
        @Override
        public void onResult(ServiceItem item) {
            Intent intent = new Intent();
            intent.putExtra("result", item);
            setResult(110, intent);
            finish();
        }
    };

    @Subscribe
    public void handleServiceFetchEvent(ConfigEvent state) {
        // The event's status uses the same codes as showFetchState.
        showFetchState(state.status);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityServiceSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        loadService = LoadSir.getDefault().register(binding.content, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Tapping the empty view does nothing; other status views trigger a refresh.
                if (loadService.getCurrentCallback() == EmptyCallback.class) {
                    return;
                }
                loadService.showCallback(LoadingCallback.class);
                // The outcome comes back as a ConfigEvent, not through a callback here.
                PreCardStorage.getInstance().refresh();
            }
        });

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
        binding.categoryList.setLayoutManager(new LinearLayoutManager(this));

        handler = new Handler();
        // Posted rather than called so the first state is read after onCreate has finished.
        handler.post(fetchStateRunnable);

        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
        // Removes the first state read if it is still queued, so it cannot run after destroy.
        handler.removeCallbacks(fetchStateRunnable);
    }

    // 0: loaded, 1: failed, 2: loading
    public final void showFetchState(int state) {
        // Any other value matches no case and leaves the current view unchanged.
        switch (state) {
            case 2:
                loadService.showCallback(LoadingCallback.class);
                break;
            case 0:
                showCategories(PreCardStorage.getInstance().getCategories());
                break;
            case 1:
                loadService.showCallback(ErrorCallback.class);
                break;
        }
    }

    /**
     * A null or empty list shows the empty view and leaves the previous items and adapters in
     * place.
     */
    public final void showCategories(List<Category> data) {
        if (data == null || data.isEmpty()) {
            loadService.showCallback(EmptyCallback.class);
        } else {
            // Flatten each category followed by its services into one list
            items = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                Category category = data.get(i);
                // position is the row index in items used for scrolling, cPosition the index in
                // data used for highlighting; e.g. category 0 with three services gives category 1
                // position 4.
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
            binding.serviceList.setAdapter(new ServiceCategoryAdapter(items, onServiceSelected));
            // There is no ID mode here, so a category click always selects it and scrolls its row
            // to the top.
            categoryAdapter = new CategoryAdapter(data, new CategoryAdapter.OnCategoryClickListener() {
                @Override
                public void onCategoryClick(Category category, int position) {
                    categoryAdapter.setSelectedPosition(position);
                    layoutManager.scrollToPositionWithOffset(category.position, 0);
                }
            });
            binding.categoryList.setAdapter(categoryAdapter);

            loadService.showSuccess();
        }
    }
}
