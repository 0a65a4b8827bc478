/*
 * Base page for one month's report list. A subclass supplies the month key through getMonth, and
 * the page fetches that month's rows from MonthReportPresenter into a pull-to-refresh
 * RecyclerView. onCreateView sets binding, loadService and presenter before the first loadData,
 * because loadData and its callbacks use all three. Each result ends the refresh animation and
 * switches the LoadSir state to empty, error or content. onDestroyView unsubscribes the presenter.
 */
package org.yy.vip.service.report.month;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import java.util.List;

import org.yy.vip.base.BaseFragment;
import org.yy.vip.service.report.api.ItemReportMonth;

import unnamed.EmptyCallback;
import unnamed.ResultCallback;
import unnamed.ErrorCallback;
import unnamed.LoadingCallback;
import unnamed.ListRefreshBinding;
import unnamed.MonthReportAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.MonthReportPresenter;

public abstract class MonthFragment extends BaseFragment {

    public ListRefreshBinding binding;
    public LoadService loadService;
    public MonthReportPresenter presenter;

    /**
     * Called on every loadData and passed unchanged to presenter.fetch, so a key computed from the
     * clock stays current across refreshes.
     */
    public abstract String getMonth();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ListRefreshBinding.inflate(inflater, container, false);
        // Tapping the error or empty state shows the loading state, then fetches again.
        loadService = LoadSir.getDefault().register(binding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                loadData();
            }
        });
        // Only pull-down refresh is used, because each fetch returns the month's report whole,
        // with no paging.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadData();
            }
        });
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        presenter = new MonthReportPresenter();
        loadData();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.onUnsubscribe();
    }

    public final void loadData() {
        presenter.fetch(getMonth(), new ResultCallback<List<ItemReportMonth>>() {

            @Override
            public void onSuccess(List<ItemReportMonth> result) {
                // The refresh animation ends on both outcomes, whether the load came from a pull,
                // a reload tap or view creation.
                binding.refreshLayout.finishRefresh();
                if (result == null || result.isEmpty()) {
                    loadService.showCallback(EmptyCallback.class);
                    return;
                }
                // A new adapter is set on every success, so the list is replaced wholesale rather
                // than merged.
                binding.recyclerview.setAdapter(new MonthReportAdapter(result));
                loadService.showSuccess();
            }

            @Override
            public void onError(String error) {
                binding.refreshLayout.finishRefresh();
                loadService.showCallback(ErrorCallback.class);
            }
        });
    }

}
