/*
 * Lists day reports page by page in a pull-to-refresh list. pageIndex holds the page last asked
 * for: refresh and reload set it to 0, load-more adds 1, and fetchPage sends its current value.
 * dataCallback reads the same pageIndex to replace the list, append to it or mark the end, and it
 * changes reports in place, the list ReportAdapter was built on.
 */
package org.yy.vip.report;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kingja.loadsir.callback.Callback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import java.util.ArrayList;
import java.util.List;

import org.yy.vip.base.BaseActivity;
import org.yy.vip.base.MAppliction;
import org.yy.vip.report.api.bean.Report;

import unnamed.ErrorCallback;
import unnamed.LoadingCallback;
import unnamed.Logger;
import unnamed.ReportAdapter;
import unnamed.ReportPresenter;
import unnamed.ResultCallback;
import unnamed.TitleListBinding;

public class HistoryActivity extends BaseActivity {

    private TitleListBinding binding;

    private ReportPresenter dataLoader;
    private LoadService loadService;

    private List<Report> reports;
    private ReportAdapter adapter;
    /**
     * Starts at 0, so the first request fetches the first page and its reply replaces the list.
     */
    private int pageIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TitleListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backBtn.setOnClickListener(v -> onBackPressed());

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Logger.d("onLoadMore");
                // Raised before the request so that fetchPage asks for the next page.
                pageIndex++;
                fetchPage();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 0;
                fetchPage();
            }
        });

        loadService = LoadSir.getDefault().register(binding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                pageIndex = 0;
                fetchPage();
            }
        });

        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        reports = new ArrayList<>();
        // The adapter holds this same list, so the callback edits it in place and then notifies
        // instead of swapping it.
        adapter = new ReportAdapter(reports);
        binding.recyclerview.setAdapter(adapter);

        // Created before fetchPage, which reads dataLoader.
        dataLoader = new ReportPresenter();
        // fetch first page
        fetchPage();
    }

    ResultCallback<List<Report>> dataCallback = new ResultCallback<List<Report>>() {
        @Override
        public void onSuccess(List<Report> results) {
            // Page 0 replaces everything, which is how a refresh drops rows loaded from later
            // pages.
            if (pageIndex == 0) {
                reports.clear();
                reports.addAll(results);
                adapter.notifyDataSetChanged();
                binding.refreshLayout.finishRefresh();
                loadService.showSuccess();
            } else if (results == null || results.isEmpty()) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                reports.addAll(results);
                adapter.notifyDataSetChanged();
                binding.refreshLayout.finishLoadMore();
            }
        }

        @Override
        public void onError(String error) {
            // Both finish calls run because either a refresh or a load-more may be pending.
            loadService.showCallback(ErrorCallback.class);
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
        }
    };

    private void fetchPage() {
        dataLoader.loadDayReports(MAppliction.shopId, pageIndex, dataCallback);
    }
}
