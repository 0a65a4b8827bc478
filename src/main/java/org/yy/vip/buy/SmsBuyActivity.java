/*
 * Runs the same purchase flow for SMS packages: it lists SMS goods, creates an order with an SMS
 * pay callback and, when EventBus delivers a successful PayEvent, checks the order with the
 * server. It has no protocol checkbox, and it toggles the loading, content and reload views by
 * hand instead of using LoadSir. A confirmed payment is not broadcast; the returned shop status
 * goes back to the caller as the "result" extra with result code 110, and then the screen closes.
 */
package org.yy.vip.buy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import org.yy.vip.R;
import org.yy.vip.base.BaseActivity;
import org.yy.vip.buy.api.bean.BuyResult;
import org.yy.vip.buy.api.bean.Goods;
import org.yy.vip.buy.api.bean.Order;

import unnamed.BuyRepository;
import unnamed.ValueCallback;
import org.greenrobot.eventbus.EventBus;
import unnamed.GoodsAdapter;
import unnamed.Logger;
import org.greenrobot.eventbus.Subscribe;
import unnamed.PayEvent;
import unnamed.ResourceUtils;
import unnamed.ResultCallback;
import unnamed.SmsBuyBinding;
import unnamed.SmsPayCallback;

public class SmsBuyActivity extends BaseActivity {
    public SmsBuyBinding binding;
    public BuyRepository presenter;
    public GoodsAdapter adapter;
    /**
     * Order to be checked; pay returns at once while this is null.
     */
    public Order order;

    // Once the payment reports success, confirm the order with the server
    @Subscribe
    public void handlePayResult(PayEvent event) {
        Logger.d("handlePayResult " + event);
        // Other statuses are only logged.
        if (event.status == PayEvent.SUCCESS) {
            pay();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SmsBuyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());
        binding.backButton.setOnClickListener(v -> onBackPressed());
        // Visible only after a failed load, and it runs loadGoods again.
        binding.reloadButton.setOnClickListener(v -> loadGoods());
        binding.payButton.setOnClickListener(v -> {
            showLoading();
            // No agreement check here; the order is made for whichever goods item the adapter has
            // selected.
            presenter.createOrder(adapter.getSelectedGoods(), new SmsPayCallback(this));
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Created before loadGoods, which calls it straight away.
        presenter = new BuyRepository();
        loadGoods();
        // Registered so PayEvent reaches handlePayResult; onDestroy unregisters it to stop
        // delivery to a destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.release();
        EventBus.getDefault().unregister(SmsBuyActivity.this);
    }

    public final void loadGoods() {
        // Reload button and content are hidden so that only the spinner shows during the request.
        binding.reloadButton.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.GONE);
        binding.loadingView.setVisibility(View.VISIBLE);
        presenter.getSmsGoods(new ResultCallback<List<Goods>>() {
            @Override
            public void onSuccess(List<Goods> data) {
                binding.loadingView.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.VISIBLE);
                // Tapping an item fills the price text through the sms_buy_price format string
                // with that item's price.
                adapter = new GoodsAdapter(data, new ValueCallback<Goods>() {
                    @Override
                    public void onResult(Goods item) {
                        binding.priceText.setText(String.format(getString(R.string.sms_buy_price), item.price));
                    }
                });
                binding.recyclerView.setAdapter(adapter);
                binding.reloadButton.setVisibility(View.GONE);
                // Initial price line for the adapter's default selection.
                binding.priceText.setText(String.format(getString(R.string.sms_buy_price),
                        adapter.getSelectedGoods().price));
            }

            @Override
            public void onError(String errorMessage) {
                // On error the content stays hidden and only the reload button appears.
                binding.loadingView.setVisibility(View.GONE);
                binding.reloadButton.setVisibility(View.VISIBLE);
            }
        });
    }

    public final void pay() {
        if (order != null) {
            showLoading();
            presenter.checkOrder(order, new ResultCallback<BuyResult>() {
                @Override
                public void onSuccess(BuyResult data) {
                    if (data.pay_status) {
                        Intent intent = new Intent();
                        // ShopStatus is Serializable, which lets it travel as this extra.
                        intent.putExtra("result", data.shop);
                        // Result code 110 tells the caller the purchase completed.
                        setResult(110, intent);
                        ResourceUtils.showToast(R.string.pay_success);
                        finish();
                    } else {
                        // Unpaid: only the loading view is hidden and the screen stays open.
                        hideLoading();
                    }
                }

                @Override
                public void onError(String errorMessage) {
                    // A failed check keeps order, so another PayEvent can retry it.
                    ResourceUtils.showToast(R.string.check_vip_status_fail);
                    hideLoading();
                }
            });
        }
    }
}
