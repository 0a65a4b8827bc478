/*
 * Lists the preset cards and opens the create and edit screens for them. onCreate sets up a
 * pull-to-refresh list wrapped by LoadSir and a PreCardPresenter, then loads the cards. Each fetch
 * fills the list or shows the empty or error view, and saves the result to PreCardStorage. Tapping
 * a card opens the editor for its type with the card as the "result" extra. The add button lets
 * the user pick a type for a new card, and any child screen that finishes with result code 110
 * triggers a reload.
 */
package org.yy.vip.card;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.yy.vip.R;
import org.yy.vip.base.BaseActivity;
import org.yy.vip.card.api.bean.PreCard;

import unnamed.ValueCallback;
import unnamed.CardManageBinding;
import unnamed.EmptyCallback;
import unnamed.ErrorCallback;
import unnamed.LoadingCallback;
import unnamed.PreCardAdapter;
import unnamed.PreCardPresenter;
import unnamed.PreCardStorage;
import unnamed.ResultCallback;
import unnamed.SelectDialog;

public class CardManageActivity extends BaseActivity {

    public CardManageBinding binding;
    public LoadService loadService;
    public PreCardPresenter presenter;
    /**
     * Routes a tapped card by type: 0 opens the count card screen and 1 the recharge card screen,
     * both with the card attached and request code 111; other types do nothing.
     */
    public ValueCallback<PreCard> itemListener = new ValueCallback<PreCard>() {
        @Override
        public void onResult(PreCard item) {
            switch (item.type) {
                case 0:
                    Intent intent = new Intent(CardManageActivity.this, CreateCountCardActivity.class);
                    intent.putExtra("result", item);
                    startActivityForResult(intent, 111);
                    break;
                case 1:
                    // intent is declared in case 0 but is in scope for the whole switch, so it is
                    // assigned again here.
                    intent = new Intent(CardManageActivity.this, CreateRechargeCardActivity.class);
                    intent.putExtra("result", item);
                    startActivityForResult(intent, 111);
                    break;
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child reporting 110 means the cards changed: the presenter's current work is ended
        // with onUnsubscribe, the loading view is shown and the list is fetched again.
        if (resultCode == 110) {
            presenter.onUnsubscribe();
            loadService.showCallback(LoadingCallback.class);
            loadCards();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CardManageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> items = new ArrayList<>();
                // Item order matters: position 0 is recharge and 1 is count, which matches the
                // branch below.
                items.add(getString(R.string.create_card_type_recharge));
                items.add(getString(R.string.create_card_type_count));
                new SelectDialog<String>(CardManageActivity.this, items).show(
                        new SelectDialog.Listener() {
                            @Override
                            public void onSelect(int position, Object value) {
                                if (position == 0) {
                                    startActivityForResult(new Intent(CardManageActivity.this,
                                            CreateRechargeCardActivity.class), 111);
                                } else {
                                    startActivityForResult(new Intent(CardManageActivity.this,
                                            CreateCountCardActivity.class), 111);
                                }
                            }
                        }, null);
            }
        });
        // LoadSir wraps only the refresh layout and swaps it for loading, empty or error views;
        // reload shows loading and fetches again.
        loadService = LoadSir.getDefault().register(binding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                loadCards();
            }
        });
        // Only pull-down refresh is used, since loadCards fetches the whole list in one request.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(
                new OnRefreshListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshView) {
                        // Pull refresh keeps the current view and relies on the refresh header
                        // instead of the loading state.
                        loadCards();
                    }
                });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        presenter = new PreCardPresenter();
        // Initial fetch; the presenter must already exist because loadCards calls it.
        loadCards();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the presenter's work together with the screen.
        presenter.onUnsubscribe();
    }

    public final void loadCards() {
        presenter.fetchPreCards(new ResultCallback<List<PreCard>>() {
            @Override
            public void onSuccess(List<PreCard> data) {
                // The refresh header is closed on success and on error, or it would keep spinning
                // after a pull.
                binding.refreshLayout.finishRefresh();
                // A null or empty list shows the empty view and keeps the old adapter; otherwise a
                // new adapter replaces the list.
                if (data == null || data.isEmpty()) {
                    loadService.showCallback(EmptyCallback.class);
                } else {
                    binding.recyclerView.setAdapter(new PreCardAdapter(data, itemListener));
                    loadService.showSuccess();
                }
                // Storage is updated on every successful fetch, even when the list is empty or
                // null.
                PreCardStorage.getInstance().saveCards(data);
            }

            @Override
            public void onError(String errorMessage) {
                // The error view's reload action fetches again.
                loadService.showCallback(ErrorCallback.class);
                binding.refreshLayout.finishRefresh();
            }
        });
    }
}
