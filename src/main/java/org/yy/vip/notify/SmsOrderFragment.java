/*
 * Shows Order rows from SmsOrderRepository as a paged list with pull-to-refresh and load-more.
 * pageNo is the state shared by the refresh, load-more and reload handlers: each sets it and then
 * calls loadOrders, and the callback reads it back to choose between replacing the list and
 * appending to it. The orders list is the same instance the adapter shows, so each change is
 * followed by an adapter notify. LoadSir wraps the refresh layout and switches among loading,
 * empty, error and content.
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
import org.yy.vip.notify.api.bean.Order;

import unnamed.EmptyCallback;
import unnamed.ErrorCallback;
import unnamed.LoadingCallback;
import unnamed.Logger;
import unnamed.OrderAdapter;
import unnamed.RefreshListBinding;
import unnamed.ResourceUtils;
import unnamed.ResultCallback;
import unnamed.SmsOrderRepository;

/**
 * 短信购买记录页面
 */
public class SmsOrderFragment extends BaseFragment {

    public RefreshListBinding binding;
    public LoadService loadService;

    public SmsOrderRepository presenter;

    /**
     * Backing list handed to OrderAdapter; changed in place and never reassigned after
     * onCreateView.
     */
    public List<Order> orders;
    public OrderAdapter adapter;

    /**
     * Page to request; 0 replaces the list and any higher page appends.
     */
    public int pageNo = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RefreshListBinding.inflate(inflater, container, false);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshView) {
                Logger.d("onLoadMore");
                // Incremented before the request, so the callback treats the response as a later
                // page.
                pageNo++;
                loadOrders();
            }

            @Override
            public void onRefresh(RefreshLayout refreshView) {
                pageNo = 0;
                loadOrders();
            }
        });

        // Reload from the error or empty page shows loading and starts over at page 0.
        loadService = LoadSir.getDefault().register(binding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                pageNo = 0;
                loadOrders();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        orders = new ArrayList<>();
        adapter = new OrderAdapter(orders);
        binding.recyclerView.setAdapter(adapter);

        presenter = new SmsOrderRepository();
        // First request at page 0; its result picks between the empty page and the list.
        loadOrders();

        return binding.getRoot();
    }

    public final void loadOrders() {
        presenter.loadSmsOrders(pageNo, new ResultCallback<List<Order>>() {
            @Override
            public void onSuccess(List<Order> data) {
                // pageNo is read when the response arrives, not when it was sent, so this branch
                // clears and refills the list.
                if (pageNo == 0) {
                    binding.refreshLayout.finishRefresh();
                    // A null or empty first page shows the empty page and leaves the list as it
                    // was.
                    if (data == null || data.isEmpty()) {
                        loadService.showCallback(EmptyCallback.class);
                    } else {
                        orders.clear();
                        orders.addAll(data);
                        adapter.notifyDataSetChanged();
                        loadService.showSuccess();
                    }
                } else {
                    if (data != null && !data.isEmpty()) {
                        binding.refreshLayout.finishLoadMore();
                        orders.addAll(data);
                        // New rows sit at the end: with 10 rows loaded and 5 arriving, the list
                        // holds 15 and positions 10 to 14 are announced.
                        adapter.notifyItemRangeInserted(orders.size() - data.size(), data.size());
                    } else {
                        // An empty later page ends load-more, and pageNo keeps its increment here.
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
