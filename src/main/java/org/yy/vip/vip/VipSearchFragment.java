/*
 * Shows a paged list of members that match a keyword and reports the one the user taps. Every
 * request goes through performSearch, which copies the trimmed input into the shared searchBody
 * and hands it to the searcher. Callers set searchBody.page first, and resultCallback reads that
 * same page to decide whether the answer replaces the list (page 0) or is appended. The keyboard's
 * search action, pull-to-refresh, the reload view and onCreateView itself all restart at page 0,
 * while load-more advances one page. A tapped row goes to the listener given through setListener,
 * if any.
 */
package org.yy.vip.vip;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.yy.vip.base.BaseFragment;
import org.yy.vip.vip.api.bean.SearchBody;
import org.yy.vip.vip.api.bean.Vip;

import unnamed.ValueCallback;
import unnamed.EmptyCallback;
import unnamed.ErrorCallback;
import unnamed.LoadingCallback;
import unnamed.Logger;
import unnamed.ResultCallback;
import unnamed.Searcher;
import unnamed.SearchListBinding;
import unnamed.UmengTracker;
import unnamed.VipAdapter;

public class VipSearchFragment extends BaseFragment {
    public SearchListBinding binding;
    /**
     * The adapter holds this same list instance, so results are cleared and appended in place and
     * the field is never reassigned after the adapter is built.
     */
    public List<Vip> vipList;
    public VipAdapter adapter;
    public LoadService loadService;
    public Searcher searcher;
    /**
     * One request object is reused for every search; only keyword and page are changed here, and
     * the other filters keep their defaults.
     */
    public SearchBody searchBody = new SearchBody();
    /**
     * May stay null; row taps are then ignored.
     */
    public ValueCallback listener;

    /**
     * requireActivity throws if the fragment is not attached, so call this only while it is
     * attached.
     */
    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) requireActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.searchInput.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Does not touch searchBody.page, so callers set it first; the searcher is told to cancel
     * before each new search is sent.
     */
    public final void performSearch() {
        searcher.cancel();
        String keyword = binding.searchInput.getText().toString().trim();
        // Blank or whitespace-only input, e.g. "  ", trims to empty and is sent as a null keyword
        // with no tracking event.
        if (TextUtils.isEmpty(keyword)) {
            searchBody.keyword = null;
            searcher.search(searchBody);
        } else {
            searchBody.keyword = keyword;
            searcher.search(searchBody);
            // Report whether the keyword looks like a phone number or a name, with its length
            if (TextUtils.isDigitsOnly(keyword)) {
                // E.g. "13800" is reported as ("phone", "5"); "A12" has a letter, so it goes out
                // as ("name", "3").
                UmengTracker.getInstance().trackSearch("phone", String.valueOf(keyword.length()));
            } else {
                UmengTracker.getInstance().trackSearch("name", String.valueOf(keyword.length()));
            }
        }
    }

    public void setListener(ValueCallback listener) {
        this.listener = listener;
    }

    public ResultCallback<List<Vip>> resultCallback = new ResultCallback<List<Vip>>() {
        @Override
        public void onSuccess(List<Vip> data) {
            // Page 0 comes from a new search, refresh or reload, so the data replaces the list.
            if (searchBody.page == 0) {
                if (data == null || data.isEmpty()) {
                    // An empty first page shows the empty view and also stops further load-more.
                    loadService.showCallback(EmptyCallback.class);
                    binding.refreshLayout.finishRefreshWithNoMoreData();
                } else {
                    vipList.clear();
                    vipList.addAll(data);
                    adapter.notifyDataSetChanged();
                    loadService.showSuccess();
                    binding.refreshLayout.finishRefresh();
                }
            } else {
                // A later page with nothing in it ends paging: the footer is finished with no more
                // data.
                if (data == null || data.isEmpty()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    vipList.addAll(data);
                    adapter.notifyDataSetChanged();
                    binding.refreshLayout.finishLoadMore();
                }
            }
        }

        @Override
        public void onError(String msg) {
            loadService.showCallback(ErrorCallback.class);
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SearchListBinding.inflate(inflater);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        vipList = new ArrayList<>();
        // Row taps are forwarded only when a listener is set, so it can be attached before or
        // after the view is built.
        adapter = new VipAdapter(vipList, new ValueCallback<Vip>() {
            @Override
            public void onResult(Vip vip) {
                if (listener != null) {
                    listener.onResult(vip);
                }
            }
        });
        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false leaves other
                // actions to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A new keyword restarts paging, so page goes back to 0 and the loading view
                    // covers the old list.
                    loadService.showCallback(LoadingCallback.class);
                    searchBody.page = 0;
                    hideKeyboard();
                    performSearch();
                    return true;
                } else {
                    return false;
                }
            }
        });
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Logger.d("onLoadMore");
                // E.g. after the first page, page becomes 1 and resultCallback appends the answer.
                searchBody.page += 1;
                performSearch();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh reruns the current input text from page 0.
                searchBody.page = 0;
                performSearch();
            }
        });

        binding.recyclerView.setAdapter(adapter);
        // Registered before the first performSearch because resultCallback drives this load
        // service.
        loadService = LoadSir.getDefault().register(binding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                searchBody.page = 0;
                loadService.showCallback(LoadingCallback.class);
                performSearch();
            }
        });

        // Must exist before performSearch below, which calls cancel and search on it.
        searcher = new Searcher(resultCallback);
        searchBody.page = 0;
        // The first search uses whatever the input holds, so an empty field loads with a null
        // keyword.
        performSearch();
        return binding.getRoot();
    }
}
