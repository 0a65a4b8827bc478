/*
 * Shows a paged, pull-to-refresh list of Record items for one user id taken from the launching
 * intent. Pull, load-more and retry gestures set the shared page counter and call fetchRecords,
 * which hands userId and page to the presenter. The single recordsCallback then replaces the list
 * when page is 0 or appends when it is higher, and ends the matching refresh-layout animation.
 * LoadSir wraps the refresh layout to switch between the list and the empty, error or loading
 * pages.
 */
package org.yy.vip.staff.achievement;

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

import unnamed.ActivityRelatedRecordsBinding;
import unnamed.EmptyCallback;
import unnamed.ErrorCallback;
import unnamed.LoadingCallback;
import unnamed.Logger;
import unnamed.RecordAdapter;
import unnamed.RelatedRecordsPresenter;
import unnamed.ResultCallback;

/**
 * 业绩关联的记录列表
 */
public class RelatedRecordsActivity extends BaseActivity {

    public ActivityRelatedRecordsBinding binding;
    public LoadService loadService;
    public List<Record> records;
    public RecordAdapter adapter;
    public RelatedRecordsPresenter presenter;
    public String userId;
    /**
     * Page to request next, where 0 means the first load or a refresh. Load-more raises it by one,
     * and refresh and retry set it back to 0.
     */
    public int page = 0;

    public ResultCallback<List<Record>> recordsCallback = new ResultCallback<List<Record>>() {
        @Override
        public void onSuccess(List<Record> data) {
            // Page 0 covers the first load, pull-to-refresh and retry, so the list is rebuilt from
            // scratch. An empty result switches to the empty page instead of showing a blank list.
            if (page == 0) {
                // 刷新，替换数据
                records.clear();
                records.addAll(data);
                adapter.notifyDataSetChanged();
                binding.refreshLayout.finishRefresh();
                if (records.isEmpty()) {
                    loadService.showCallback(EmptyCallback.class);
                } else {
                    loadService.showSuccess();
                }
            } else {
                // 加载更多
                if (data != null && !data.isEmpty()) {
                    records.addAll(data);
                    adapter.notifyDataSetChanged();
                    binding.refreshLayout.finishLoadMore();
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        }

        @Override
        public void onError(String msg) {
            // The callback cannot tell which gesture started the request, so both finishing calls
            // are made to stop whichever animation is running. The error page replaces the content
            // even when only a load-more failed.
            loadService.showCallback(ErrorCallback.class);
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRelatedRecordsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backButton.setOnClickListener(v -> onBackPressed());

        userId = getIntent().getStringExtra("result");

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Logger.d("onLoadMore");
                page++;
                fetchRecords();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 0;
                fetchRecords();
            }
        });
        // Retry from the error or empty page shows the loading page and restarts from page 0.
        loadService = LoadSir.getDefault().register(binding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                page = 0;
                fetchRecords();
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // records and the adapter share one list instance, so the callback only mutates records
        // and calls notifyDataSetChanged. Both must exist before the first fetchRecords call
        // below.
        records = new ArrayList<>();
        adapter = new RecordAdapter(records);
        binding.recyclerView.setAdapter(adapter);

        presenter = new RelatedRecordsPresenter();

        // 请求数据
        fetchRecords();
    }

    /**
     * Sends userId and the current page. The callback decides between replace and append by
     * looking at page.
     */
    public final void fetchRecords() {
        presenter.fetch(userId, page, recordsCallback);
    }

    /**
     * Puts userId under the "result" key, which is the key onCreate reads back.
     */
    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, RelatedRecordsActivity.class);
        intent.putExtra("result", userId);
        context.startActivity(intent);
    }
}
