/*
 * Shows SmsRecord rows from SmsRecordPresenter as a paged list with pull-to-refresh and load-more.
 * The refresh, load-more and reload handlers each set pageNo and then call loadRecords, and the
 * callback reads pageNo again to decide whether the response replaces the list or extends it. The
 * records list is the instance the adapter displays, so every change to it is followed by a
 * matching adapter notify. LoadSir covers the refresh layout and switches among loading, empty,
 * error and content.
 */
package org.yy.vip.notify;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.yy.vip.base.BaseFragment;
import org.yy.vip.notify.api.bean.SmsRecord;

import unnamed.EmptyCallback;
import unnamed.ErrorCallback;
import unnamed.LoadingCallback;
import unnamed.Logger;
import unnamed.RefreshListBinding;
import unnamed.ResourceUtils;
import unnamed.ResultCallback;
import unnamed.SmsRecordAdapter;
import unnamed.SmsRecordPresenter;

/**
 * 短信记录页面
 */
public class SmsRecordFragment extends BaseFragment {

    public RefreshListBinding binding;
    public LoadService loadService;

    public SmsRecordPresenter presenter;

    /**
     * Same list object the adapter holds; only cleared and appended to, never replaced.
     */
    public List<SmsRecord> records;
    public SmsRecordAdapter adapter;

    /**
     * Current page; 0 means a fresh first page, anything higher is an extra page.
     */
    public int pageNo = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RefreshListBinding.inflate(inflater, container, false);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshView) {
                Logger.d("onLoadMore");
                // Raised before loading so the response lands in the append branch.
                pageNo++;
                loadRecords();
            }

            @Override
            public void onRefresh(RefreshLayout refreshView) {
                pageNo = 0;
                loadRecords();
            }
        });

        // The reload handler serves the error and empty pages: it shows loading, resets to page 0
        // and requests again.
        loadService = LoadSir.getDefault().register(binding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                pageNo = 0;
                loadRecords();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        records = new ArrayList<>();
        adapter = new SmsRecordAdapter(records);
        binding.recyclerView.setAdapter(adapter);

        presenter = new SmsRecordPresenter();
        // Initial page 0 request, which ends in the empty page, the error page or the list.
        loadRecords();

        return binding.getRoot();
    }

    public final void loadRecords() {
        presenter.loadSmsRecords(pageNo, new ResultCallback<List<SmsRecord>>() {
            @Override
            public void onSuccess(List<SmsRecord> data) {
                // The check uses pageNo as it stands on arrival; page 0 swaps the whole list and
                // redraws it.
                if (pageNo == 0) {
                    binding.refreshLayout.finishRefresh();
                    // Null or no rows on the first page shows the empty page and does not touch
                    // the list.
                    if (data == null || data.isEmpty()) {
                        loadService.showCallback(EmptyCallback.class);
                    } else {
                        records.clear();
                        records.addAll(data);
                        adapter.notifyDataSetChanged();
                        loadService.showSuccess();
                    }
                } else {
                    if (data != null && !data.isEmpty()) {
                        binding.refreshLayout.finishLoadMore();
                        records.addAll(data);
                        // The insert starts where the old rows end: 20 rows plus 8 new gives 28,
                        // so 8 items from position 20 are announced.
                        adapter.notifyItemRangeInserted(records.size() - data.size(), data.size());
                    } else {
                        // No rows on a later page stops load-more, and pageNo is not stepped back.
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onError(String resultMsg) {
                // A page 0 failure shows the error page. A later page failure keeps the loaded
                // rows, shows a toast and steps back, so the next load-more asks for it again.
                if (pageNo == 0) {
                    binding.refreshLayout.finishRefresh();
                    loadService.showCallback(ErrorCallback.class);
                } else {
                    pageNo--;
                    binding.refreshLayout.finishLoadMore();
                    ResourceUtils.showToast(resultMsg);
                }
            }
        });
    }

}
