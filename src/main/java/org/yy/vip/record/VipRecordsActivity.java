/*
 * Shows one member's consumption records page by page for a user id passed in the launch intent.
 * start puts the id under the "result" extra, onCreate reads it back, and every request sends it
 * with the current page to VipRecordPresenter. Results reach listCallback, where page 0 replaces
 * the list and later pages append or, when empty, mark the end. Refresh and error reload return to
 * page 0, while load more advances it.
 */
package org.yy.vip.record;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.yy.vip.base.BaseActivity;
import org.yy.vip.record.api.bean.Record;

import unnamed.ResultCallback;
import unnamed.ErrorCallback;
import unnamed.LoadingCallback;
import unnamed.Logger;
import unnamed.VipRecordPresenter;
import unnamed.RecordAdapter;
import unnamed.ActivityVipRecordsBinding;

/**
 * 用户消费记录
 */
public class VipRecordsActivity extends BaseActivity {

    /**
     * Taken from the "result" extra, so it is null if the screen is opened without that extra.
     */
    public String userId;
    /**
     * Zero-based; listCallback compares it with 0 to choose between replacing and appending.
     */
    public int page = 0;
    public VipRecordPresenter presenter;
    public LoadService loadService;
    public List<Record> records;

    public RecordAdapter adapter;
    public ActivityVipRecordsBinding binding;

    public ResultCallback<List<Record>> listCallback = new ResultCallback<List<Record>>() {
        @Override
        public void onSuccess(List<Record> record) {
            // Page 0 replaces the list and shows content in place of the loading or error view.
            if (page == 0) {
                records.clear();
                records.addAll(record);
                adapter.notifyDataSetChanged();
                binding.refreshLayout.finishRefresh();
                loadService.showSuccess();
            } else if (record == null || record.isEmpty()) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                records.addAll(record);
                adapter.notifyDataSetChanged();
                binding.refreshLayout.finishLoadMore();
            }
        }

        @Override
        public void onError(String msg) {
            // Ends whichever gesture is pending and shows the error view, whose reload restarts at
            // page 0.
            loadService.showCallback(ErrorCallback.class);
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityVipRecordsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.back.setOnClickListener(view -> onBackPressed());

        // The key must match the one written in start.
        userId = getIntent().getStringExtra("result");

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Logger.d("onLoadMore");
                // Advanced before the request so the result is appended.
                page++;
                loadRecords();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 下拉刷新
                page = 0;
                loadRecords();
            }
        });
        loadService = LoadSir.getDefault().register(binding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Shows the loading view before the page-0 request so the error view is replaced
                // at once.
                loadService.showCallback(LoadingCallback.class);

                page = 0;
                loadRecords();
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        records = new ArrayList<>();
        // The adapter shares the records instance, so notifyDataSetChanged after each change is
        // enough.
        adapter = new RecordAdapter(records);
        binding.recyclerView.setAdapter(adapter);

        presenter = new VipRecordPresenter();

        loadRecords();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onUnsubscribe();
    }

    public final void loadRecords() {
        // Sends the current userId and page.
        presenter.getRecords(userId, page, listCallback);
    }

    /**
     * 打开用户消费记录页
     *
     * @param context     context
     * @param userId 查询参数
     */
    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, VipRecordsActivity.class);
        // Written under "result", the key onCreate reads back.
        intent.putExtra("result", userId);
        context.startActivity(intent);
    }
}
