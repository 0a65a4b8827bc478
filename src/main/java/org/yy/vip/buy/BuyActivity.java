/*
 * Shows goods that can be bought, creates an order for the selected one and, once payment
 * succeeds, confirms it with the server. onCreate wires the views, builds the BuyRepository and
 * loads the goods, whose adapter selection drives the price in the title. The pay button works
 * only with the protocol box ticked and asks the repository to create an order with a WeChat pay
 * callback. A successful PayEvent from EventBus then calls pay, which checks the order and, when
 * paid, stores the returned user globally, broadcasts the result and closes the screen.
 */
package org.yy.vip.buy;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import java.util.List;

import org.yy.vip.R;
import org.yy.vip.base.BaseActivity;
import org.yy.vip.base.MAppliction;
import org.yy.vip.buy.api.bean.BuyResult;
import org.yy.vip.buy.api.bean.Goods;
import org.yy.vip.buy.api.bean.Order;
import org.yy.vip.web.WebActivity;

import unnamed.BuyRepository;
import unnamed.ValueCallback;
import unnamed.ErrorCallback;
import org.greenrobot.eventbus.EventBus;
import unnamed.GoodsAdapter;
import unnamed.LoadingCallback;
import unnamed.Logger;
import org.greenrobot.eventbus.Subscribe;
import unnamed.PayEvent;
import unnamed.ResourceUtils;
import unnamed.ResultCallback;
import unnamed.VipBinding;
import unnamed.WechatPayCallback;

public class BuyActivity extends BaseActivity {
    public VipBinding binding;
    public BuyRepository presenter;
    public GoodsAdapter adapter;
    /**
     * Order to be confirmed; pay returns at once while this is null.
     */
    public Order order;
    /**
     * Wraps the screen in loading, error and success states, and its reload action calls
     * loadGoods.
     */
    public LoadService loadService;

    // Once the payment reports success, confirm the order with the server
    @Subscribe
    public void handlePayResult(PayEvent event) {
        Logger.d("handlePayResult " + event);
        // Any other status is only logged and leaves the screen as it is.
        if (event.status == PayEvent.SUCCESS) {
            pay();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());
        binding.backButton.setOnClickListener(v -> onBackPressed());
        // Registered after setContentView so LoadSir has content to wrap, and before loadGoods,
        // which shows its loading state at once.
        loadService = LoadSir.getDefault().register(this, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadGoods();
            }
        });
        binding.protocolButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.start(BuyActivity.this, "https://service.example/public/vip_protocol.html", false);
            }
        });
        binding.payButton.setOnClickListener(v -> {
            // Without the protocol box ticked, no order is created and only a toast appears.
            if (binding.checkBox.isChecked()) {
                showLoading();
                presenter.createOrder(adapter.getSelectedGoods(), new WechatPayCallback(BuyActivity.this));
            } else {
                ResourceUtils.showToast(R.string.please_agree_protocol);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Created before loadGoods, which uses it immediately; the listeners above only reach it
        // on later clicks.
        presenter = new BuyRepository();
        loadGoods();
        // Registered last so a PayEvent can reach handlePayResult; onDestroy unregisters it so the
        // bus stops calling a destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.release();
        EventBus.getDefault().unregister(BuyActivity.this);
    }

    public final void loadGoods() {
        // Every call, including a reload after an error, covers the screen with the loading view
        // until a result arrives.
        loadService.showCallback(LoadingCallback.class);
        presenter.getGoods(new ResultCallback<List<Goods>>() {
            @Override
            public void onSuccess(List<Goods> data) {
                // A new adapter is built on each successful load, so an earlier selection is
                // dropped; tapping an item puts its price in the title.
                adapter = new GoodsAdapter(data, new ValueCallback<Goods>() {
                    @Override
                    public void onResult(Goods item) {
                        binding.titleText.setText(item.price);
                    }
                });
                binding.recyclerView.setAdapter(adapter);
                // Shows the default selection's price before the user taps anything.
                binding.titleText.setText(adapter.getSelectedGoods().price);
                loadService.showSuccess();
            }

            @Override
            public void onError(String errorMessage) {
                loadService.showCallback(ErrorCallback.class);
            }
        });
    }

    public final void pay() {
        if (order != null) {
            showLoading();
            presenter.checkOrder(order, new ResultCallback<BuyResult>() {
                @Override
                public void onSuccess(BuyResult data) {
                    // When the server reports the order unpaid, only the loading view is hidden
                    // and the screen stays open for another try.
                    if (data.pay_status) {
                        // The returned user replaces the global one, so other screens read the
                        // updated user.
                        MAppliction.user = data.user;
                        // The whole BuyResult is posted so other EventBus subscribers can react to
                        // the purchase.
                        EventBus.getDefault().post(data);
                        ResourceUtils.showToast(R.string.pay_success);
                        finish();
                    } else {
                        hideLoading();
                    }
                }

                @Override
                public void onError(String errorMessage) {
                    // A failed check leaves order in place, so a later successful PayEvent checks
                    // it again.
                    ResourceUtils.showToast(R.string.check_vip_status_fail);
                    hideLoading();
                }
            });
        }
    }
}
