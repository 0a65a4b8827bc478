/*
 * Lists staff in a RecyclerView inside a pull-to-refresh layout wrapped by LoadSir, which shows a
 * loading, empty or error view or the list. The list reloads on pull, on retry from the error
 * view, and on any StaffChangedEvent posted by the create or modify screens. It therefore stays
 * registered with EventBus from onCreate to onDestroy. Each successful load replaces the adapter
 * and stores the list in PreCardStorage.
 */
package org.yy.vip.staff;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import java.util.List;

import org.yy.vip.base.BaseActivity;
import org.yy.vip.staff.api.bean.Staff;

import unnamed.ActivityStaffManageBinding;
import unnamed.EmptyCallback;
import unnamed.ErrorCallback;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import unnamed.LoadingCallback;
import unnamed.PreCardStorage;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.ResultCallback;
import unnamed.StaffAdapter;
import unnamed.StaffChangedEvent;
import unnamed.StaffRepository;

public class StaffManageActivity extends BaseActivity {


    ActivityStaffManageBinding binding;

    StaffRepository subscription;

    LoadService loadService;

    @Subscribe
    public void handleStaffChanged(StaffChangedEvent event) {
        // onUnsubscribe is called before a new load, and the same repository object is then reused
        // for getStaffList, so it must stay usable afterwards.
        subscription.onUnsubscribe();
        loadService.showCallback(LoadingCallback.class);
        loadStaffList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStaffManageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StaffManageActivity.this, CreateStaffActivity.class));
            }
        });

        // Only refreshLayout is swapped for the status views; the back and add buttons stay
        // available.
        loadService = LoadSir.getDefault().register(binding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                loadStaffList();
            }
        });

        // The whole list comes from one request, so only pull-to-refresh is enabled.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout loader) {
                // A pull does not switch to the loading view; the refresh header shows progress
                // and is closed by finishRefresh.
                loadStaffList();
            }
        });


        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        subscription = new StaffRepository();
        EventBus.getDefault().register(this);
        loadStaffList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        subscription.onUnsubscribe();
    }

    private void loadStaffList() {
        subscription.getStaffList(new ResultCallback<List<Staff>>() {
            @Override
            public void onSuccess(List<Staff> data) {
                // finishRefresh runs on both outcomes so the refresh header never keeps spinning.
                binding.refreshLayout.finishRefresh();
                // A null or empty list shows the empty view without replacing the adapter, so any
                // old rows remain only behind that view.
                if (data == null || data.isEmpty()) {
                    loadService.showCallback(EmptyCallback.class);
                } else {
                    // A new adapter is built on every load instead of updating the existing one.
                    binding.recyclerView.setAdapter(new StaffAdapter(data));
                    loadService.showSuccess();
                }
                // Stored even when null or empty, so the cached list always matches the last
                // successful load.
                PreCardStorage.getInstance().setStaffList(data);
            }

            @Override
            public void onError(String msg) {
                loadService.showCallback(ErrorCallback.class);
                binding.refreshLayout.finishRefresh();
            }
        });
    }
}
