/*
 * Shows the WeChat and SMS notification switches with the remaining SMS count, and hosts two
 * tabbed list pages below them. onCreate wires the views, creates both presenters and calls
 * loadNotifyStatus, whose result fills the switches and moves the LoadSir state from loading to
 * content or error. Tapping a switch calls showLoading and sends the switch's isOpened() value to
 * the switch presenter. Buying SMS opens SmsBuyActivity for a result, and onActivityResult applies
 * the ShopStatus it returns. The tab navigator and the fragment list are built in the same order,
 * so tab 0 pairs with SmsOrderFragment and tab 1 with SmsRecordFragment.
 */
package org.yy.vip.notify;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.yy.vip.R;
import org.yy.vip.base.BaseActivity;
import org.yy.vip.buy.SmsBuyActivity;
import org.yy.vip.buy.api.bean.ShopStatus;
import org.yy.vip.notify.api.bean.NotifyStatus;
import org.yy.vip.view.indicator.CommonPagerTitleView;

import unnamed.ActivityNotifyBinding;
import unnamed.ErrorCallback;
import unnamed.FragmentListPagerAdapter;
import unnamed.LoadingCallback;
import unnamed.NotifyActionListener;
import unnamed.NotifyCallback;
import unnamed.NotifyRepository;
import unnamed.NotifySwitchPresenter;
import unnamed.ResourceUtils;
import unnamed.ResultCallback;
import unnamed.ViewPagerIndicatorBinder;

/**
 * 消息推送页面
 */
public class NotifyActivity extends BaseActivity {

    /**
     * Inflated in onCreate; every listener and callback reads views through it, so it must be set
     * before any of them run.
     */
    public ActivityNotifyBinding binding;
    /**
     * Registered on this activity; holds the loading, error and content states for the status
     * request.
     */
    public LoadService loadService;

    public NotifyRepository notifyPresenter;
    public NotifySwitchPresenter switchPresenter;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // Only the result code is tested, so any screen that finishes with 110 and a ShopStatus
        // under "result" updates the count and both switches without a reload.
        if (resultCode == 110 && result != null) {
            ShopStatus shopStatus = (ShopStatus) result.getSerializableExtra("result");
            binding.smsRemain.setText(String.valueOf(shopStatus.sms_remain));
            binding.wechatSwitch.setOpened(shopStatus.notify_wechat);
            binding.smsSwitch.setOpened(shopStatus.notify_sms);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Started for a result so the buy screen can hand back an updated ShopStatus.
        binding.buySms.setOnClickListener(view -> startActivityForResult(new Intent(this, SmsBuyActivity.class), 111));

        // The value sent is whatever isOpened() returns at click time, and the callback object is
        // built around this activity.
        binding.wechatSwitch.setOnClickListener(view -> {
            showLoading();
            switchPresenter.setWechatNotify(binding.wechatSwitch.isOpened(), new NotifyCallback(NotifyActivity.this));
        });
        binding.smsSwitch.setOnClickListener(view -> {
            showLoading();
            switchPresenter.setSmsNotify(binding.smsSwitch.isOpened(), new NotifyActionListener(NotifyActivity.this));
        });
        // Reached from the error page that loadNotifyStatus shows on failure; it shows loading
        // again and repeats the status request.
        loadService = LoadSir.getDefault().register(this, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                loadNotifyStatus();
            }
        });

        // Both presenters must exist before loadNotifyStatus runs and before any switch click,
        // since those use them directly.
        notifyPresenter = new NotifyRepository();
        switchPresenter = new NotifySwitchPresenter();
        loadNotifyStatus();

        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Fixed at two tabs, which must match the two fragments added below.
                return 2;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 26 dp width rather than the title's
                // width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(ResourceUtils.dpToPx(26.0));
                indicator.setLineHeight(ResourceUtils.dpToPx(2.0));
                indicator.setColors(getResources().getColor(R.color.text_accent));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int position) {
                CommonPagerTitleView titleView = new CommonPagerTitleView(context);
                titleView.setNormalColor(getResources().getColor(R.color.text_second));
                titleView.setSelectedColor(getResources().getColor(R.color.text_accent_selector));
                titleView.setPadding(ResourceUtils.dpToPx(16.0), 0, ResourceUtils.dpToPx(16.0), 0);
                // Position 0 gets the order title; every other position, here only 1, gets the
                // notification title.
                if (position == 0) {
                    titleView.setText(R.string.notify_order);
                } else {
                    titleView.setText(R.string.title_notification);
                }
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        binding.viewPager.setCurrentItem(position);
                    }
                });
                return titleView;
            }
        });
        // The navigator is attached and bound to the pager, then refreshed so it builds its titles
        // and indicator from the adapter.
        binding.indicator.setNavigator(navigator);
        ViewPagerIndicatorBinder.bindIndicator(binding.indicator, binding.viewPager);
        navigator.notifyDataSetChanged();

        // Raw list holding the pages in tab order.
        List fragments = new ArrayList<>();
        fragments.add(new SmsOrderFragment());
        fragments.add(new SmsRecordFragment());
        FragmentListPagerAdapter pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both presenters are assigned only in onCreate, so their unsubscription is tied to this
        // activity's end.
        notifyPresenter.onUnsubscribe();
        switchPresenter.onUnsubscribe();
    }

    /**
     * Requests the status once; success writes both switch states and the count as text and shows
     * content, and failure shows the error page whose reload calls this again.
     */
    public final void loadNotifyStatus() {
        notifyPresenter.getNotifyStatus(new ResultCallback<NotifyStatus>() {
            @Override
            public void onSuccess(NotifyStatus result) {
                binding.wechatSwitch.setOpened(result.notify_wechat);
                binding.smsSwitch.setOpened(result.notify_sms);
                binding.smsRemain.setText(String.valueOf(result.sms_remain));
                loadService.showSuccess();
            }

            @Override
            public void onError(String resultMsg) {
                loadService.showCallback(ErrorCallback.class);
            }
        });
    }
}
