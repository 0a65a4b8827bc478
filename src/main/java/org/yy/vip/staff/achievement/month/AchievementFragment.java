/*
 * Base page for one month's achievement list, made of a pull-to-refresh layout around a
 * RecyclerView and wrapped by a LoadSir LoadService that switches between loading, empty, error
 * and content states. Subclasses only supply getMonth. loadData is the single path used by the
 * first load, by pull-to-refresh and by reload from a state page. It passes the month to
 * MonthAchievementPresenter, and every result stops the refresh animation and shows one state. The
 * presenter is created before the first loadData and unsubscribed in onDestroyView.
 */
package org.yy.vip.staff.achievement.month;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.yy.vip.base.BaseFragment;
import org.yy.vip.staff.achievement.api.bean.MonthAchievement;

import unnamed.EmptyCallback;
import unnamed.ErrorCallback;
import unnamed.RefreshListBinding;
import unnamed.LoadingCallback;
import unnamed.MonthAchievementAdapter;
import unnamed.MonthAchievementPresenter;
import unnamed.ResultCallback;

public abstract class AchievementFragment extends BaseFragment {

    public RefreshListBinding binding;
    public MonthAchievementPresenter presenter;
    public LoadService loadService;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RefreshListBinding.inflate(inflater, container, false);
        // The LoadService is registered on refreshLayout, so state pages cover only that view;
        // reload shows the loading state first and then fetches again.
        loadService = LoadSir.getDefault().register(binding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                loadData();
            }
        });
        // Load-more is turned off because one request returns the whole month, so only
        // pull-to-refresh stays active.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The presenter must exist before the loadData call below, because loadData dereferences
        // it.
        presenter = new MonthAchievementPresenter();
        loadData();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This runs in onDestroyView and not onDestroy because the loadData callbacks touch
        // binding, which belongs to the view.
        presenter.onUnsubscribe();
    }

    /** Month to query, formatted as yyyy-MM. */
    public abstract String getMonth();

    /**
     * loadData is final, so subclasses can change only the month and not the loading flow.
     */
    public final void loadData() {
        presenter.loadAchievements(getMonth(), new ResultCallback<List<MonthAchievement>>() {
            @Override
            public void onSuccess(List<MonthAchievement> monthAchievements) {
                // finishRefresh is called on every result, so the spinner stops whether or not the
                // load came from a pull.
                binding.refreshLayout.finishRefresh();
                // A null list and an empty list both show the empty page.
                if (monthAchievements == null || monthAchievements.isEmpty()) {
                    loadService.showCallback(EmptyCallback.class);
                } else {
                    // Each successful load sets a new adapter that replaces the previous list.
                    binding.recyclerView.setAdapter(new MonthAchievementAdapter(monthAchievements));
                    loadService.showSuccess();
                }
            }

            @Override
            public void onError(String message) {
                binding.refreshLayout.finishRefresh();
                // The error message is ignored, and the error page's reload calls loadData again.
                loadService.showCallback(ErrorCallback.class);
            }
        });
    }
}
