/*
 * Account and shop dashboard tab. It shows the user's name and membership status, the shop logo
 * and name, an unread-notification badge and three report totals, and its many entries open other
 * screens. Many entries require MAppliction.isStaff() and show a no-permission toast otherwise,
 * and taps are logged through UmengTracker. onCreateView wires the clicks, registers on EventBus
 * and paints from MAppliction, PreCardStorage and a ReportPresenter fetch. The @Subscribe handlers
 * then repaint parts of the page when login, purchase, shop, config, notification or profile
 * events arrive, until onDestroyView unregisters and ends the presenter.
 */
package org.yy.vip.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.yy.vip.R;
import org.yy.vip.base.BaseFragment;
import org.yy.vip.base.MAppliction;
import org.yy.vip.buy.BuyActivity;
import org.yy.vip.buy.api.bean.BuyResult;
import org.yy.vip.card.CardManageActivity;
import org.yy.vip.config.api.bean.Shop;
import org.yy.vip.custom.CustomActivity;
import org.yy.vip.notification.NotificationActivity;
import org.yy.vip.notify.NotifyActivity;
import org.yy.vip.points.PointsSettingActivity;
import org.yy.vip.record.ShopRecordActivity;
import org.yy.vip.report.HistoryActivity;
import org.yy.vip.report.ShopReportActivity;
import org.yy.vip.report.VipReportActivity;
import org.yy.vip.report.api.bean.Report;
import org.yy.vip.service.ServiceManageActivity;
import org.yy.vip.service.report.month.ServiceMonthReportActivity;
import org.yy.vip.shop.ShopInfoActivity;
import org.yy.vip.staff.StaffManageActivity;
import org.yy.vip.staff.achievement.day.StaffAchievementActivity;
import org.yy.vip.staff.achievement.month.AchievementActivity;
import org.yy.vip.user.UserInfoActivity;
import org.yy.vip.user.api.bean.User;
import org.yy.vip.web.WebActivity;

import unnamed.ReportPresenter;
import unnamed.ResultCallback;
import org.greenrobot.eventbus.EventBus;
import unnamed.IntHolder;
import unnamed.LoginEvent;
import unnamed.ModifyEvent;
import unnamed.UmengTracker;
import unnamed.ImageLoader;
import unnamed.ResourceUtils;
import unnamed.ConfigEvent;
import org.greenrobot.eventbus.Subscribe;
import unnamed.PreCardStorage;
import unnamed.MineBinding;
import unnamed.NotificationEvent;

public class SettingFragment extends BaseFragment {

    public MineBinding binding;
    /**
     * Created in onCreateView and replaced on each new view. It is null before the first view,
     * which is the case loadReport guards against.
     */
    public ReportPresenter presenter;
    /**
     * Shared by the first fetch and loadReport. On success, income and consumption go through the
     * format_money format and the new-member count is shown as plain text. On failure the previous
     * numbers stay and a toast is shown.
     */
    public ResultCallback<Report> reportCallback = new ResultCallback<Report>() {

        @Override
        public void onSuccess(Report result) {
            binding.tvIncome.setText(String.format(getString(R.string.format_money), result.income_total));
            // Appending "" turns the count into text, because setText with an int would be read as
            // a string resource id.
            binding.tvVip.setText(result.new_vip_count + "");
            binding.tvConsume.setText(String.format(getString(R.string.format_money), result.consume_vip));
        }

        @Override
        public void onError(String error) {
            ResourceUtils.showToast(R.string.report_load_failed);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MineBinding.inflate(inflater, container, false);
        binding.btnUser.setOnClickListener(new View.OnClickListener() {
            /**
             * 用户信息
             */
            @Override
            public void onClick(View v) {
                // With no user loaded yet, this asks the application to check login again and
                // tells the user to wait, instead of opening a screen with no data.
                if (MAppliction.user == null) {
                    // The cast depends on the application object being MAppliction.
                    MAppliction app = (MAppliction) getActivity().getApplication();
                    app.checkLogin();
                    ResourceUtils.showToast(R.string.user_info_loading);
                } else {
                    startActivity(new Intent(getContext(), UserInfoActivity.class));
                }
                // Logged whichever branch ran, unlike the shop entry, which logs only when its
                // screen opens.
                UmengTracker.getInstance().trackSettingClick("用户信息");
            }
        });
        binding.btnShop.setOnClickListener(new View.OnClickListener() {
            /**
             * 店铺设置
             */
            @Override
            public void onClick(View v) {
                if (MAppliction.isStaff()) {
                    startActivity(new Intent(getContext(), ShopInfoActivity.class));
                    UmengTracker.getInstance().trackSettingClick("店铺设置");
                } else {
                    ResourceUtils.showToast(R.string.do_not_have_permission);
                }
            }
        });
        // Help opens in the in-app web view using getContext() directly, without the openActivity
        // fallback.
        binding.btnHelp.setOnClickListener(v -> {
            WebActivity.start(getContext(), "https://app.example/public/guid/index.html", false);
            UmengTracker.getInstance().trackSettingClick(getString(R.string.label_help));
        });
        binding.btnNotification.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), NotificationActivity.class));
            UmengTracker.getInstance().trackSettingClick(getString(R.string.label_notification));
        });
        binding.btnNotify.setOnClickListener(v -> {
            if (MAppliction.isStaff()) {
                startActivity(new Intent(getContext(), NotifyActivity.class));
                UmengTracker.getInstance().trackSettingClick(getString(R.string.label_notify));
            } else {
                ResourceUtils.showToast(R.string.do_not_have_permission);
            }
        });
        binding.btnStaff.setOnClickListener(v -> {
            if (MAppliction.isStaff()) {
                openActivity(StaffManageActivity.class);
                UmengTracker.getInstance().trackSettingClick(getString(R.string.label_staff));
            } else {
                ResourceUtils.showToast(R.string.do_not_have_permission);
            }
        });
        binding.btnCustom.setOnClickListener(v -> {
            if (MAppliction.isStaff()) {
                openActivity(CustomActivity.class);
                UmengTracker.getInstance().trackSettingClick(getString(R.string.label_custom));
            } else {
                ResourceUtils.showToast(R.string.do_not_have_permission);
            }
        });
        binding.itemAbout.setOnClickListener(new View.OnClickListener() {
            /**
             * 更多设置
             */
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), MoreSettingActivity.class));
                UmengTracker.getInstance().trackSettingClick(getString(R.string.label_more));
            }
        });
        // The report summary card opens HistoryActivity, logged under the shop overview label, not
        // one of the report screens.
        binding.bgReport.setOnClickListener(new View.OnClickListener() {
            /**
             * 历史记录
             */
            @Override
            public void onClick(View v) {
                openActivity(HistoryActivity.class);
                UmengTracker.getInstance().trackSettingClick("店铺概况");
            }
        });
        binding.btnHistory.setOnClickListener(v -> {
            openActivity(ShopRecordActivity.class);
            UmengTracker.getInstance().trackSettingClick(getString(R.string.label_history));
        });
        binding.btnVip.setOnClickListener(v -> {
            if (MAppliction.isStaff()) {
                openActivity(CardManageActivity.class);
                UmengTracker.getInstance().trackSettingClick(getString(R.string.label_card));
            } else {
                ResourceUtils.showToast(R.string.do_not_have_permission);
            }
        });
        binding.btnIncome.setOnClickListener(new View.OnClickListener() {
            /**
             * 经营概况
             */
            @Override
            public void onClick(View v) {
                openActivity(ShopReportActivity.class);
                UmengTracker.getInstance().trackSettingClick(getString(R.string.label_income));
            }
        });
        binding.btnServiceReport.setOnClickListener(new View.OnClickListener() {
            /**
             * 充值概况
             */
            @Override
            public void onClick(View v) {
                openActivity(VipReportActivity.class);
                UmengTracker.getInstance().trackSettingClick(getString(R.string.label_vip_report));
            }
        });
        binding.btnAchievement.setOnClickListener(new View.OnClickListener() {
            /**
             * 员工报表
             */
            @Override
            public void onClick(View v) {
                // When neither branch applies, nothing opens, but the click is still logged.
                if (MAppliction.isStaff()) {
                    openActivity(AchievementActivity.class);
                } else if (MAppliction.user != null) {
                    // Staff (isStaff() is the owner test) see only their own achievements, passed
                    // by userId and nickname; nothing opens before the user is loaded.
                    StaffAchievementActivity.start(getContext(), MAppliction.userId, MAppliction.user.nickName, "");
                }
                UmengTracker.getInstance().trackSettingClick(getString(R.string.label_achievement));
            }
        });
        binding.btnPoints.setOnClickListener(new View.OnClickListener() {
            /**
             * 积分设置
             */
            @Override
            public void onClick(View v) {
                if (MAppliction.isStaff()) {
                    openActivity(PointsSettingActivity.class);
                    UmengTracker.getInstance().trackSettingClick(getString(R.string.label_points));
                } else {
                    ResourceUtils.showToast(R.string.do_not_have_permission);
                }
            }
        });
        binding.btnService.setOnClickListener(new View.OnClickListener() {
            /**
             * 服务报表
             */
            @Override
            public void onClick(View v) {
                openActivity(ServiceMonthReportActivity.class);
                UmengTracker.getInstance().trackSettingClick(getString(R.string.label_service_report));
            }
        });
        binding.btnServiceManage.setOnClickListener(new View.OnClickListener() {
            /**
             * 服务管理
             */
            @Override
            public void onClick(View v) {
                if (MAppliction.isStaff()) {
                    openActivity(ServiceManageActivity.class);
                    UmengTracker.getInstance().trackSettingClick(getString(R.string.label_service_manage));
                } else {
                    ResourceUtils.showToast(R.string.do_not_have_permission);
                }
            }
        });
        // Paired with EventBus.getDefault().unregister(this) in onDestroyView; the @Subscribe methods below depend on this
        // registration.
        EventBus.getDefault().register(this);
        // Initial paint from cached state. The EventBus handlers keep the badge, the user block
        // and the shop header current after this.
        setUnreadCount(PreCardStorage.getInstance().getUnreadCount());
        showUser(MAppliction.user);
        presenter = new ReportPresenter();
        // Fetches report totals for MAppliction.shopId, and the results arrive in reportCallback.
        presenter.fetchReport(MAppliction.shopId, reportCallback);
        refreshShop();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Ends the presenter's work for this view. The next onCreateView creates a new presenter.
        presenter.onUnsubscribe();
    }

    @Subscribe
    public void handleInit(IntHolder o) {
        // Only value 0 repaints the user block, and other values are ignored.
        if (o.value == 0) {
            showUser(MAppliction.user);
        }
    }

    @Subscribe
    public void handleLogin(LoginEvent event) {
        // Status 0 repaints the user block from MAppliction.user, and other statuses leave it
        // unchanged.
        if (event.status == 0) {
            showUser(MAppliction.user);
        }
    }

    @Subscribe
    public void handleNotification(NotificationEvent event) {
        setUnreadCount(event.count);
    }

    @Subscribe
    public void handleShopEvent(Shop shop) {
        refreshShop();
    }

    @Subscribe
    public void handleBuyEvent(BuyResult result) {
        // Membership status is repainted from MAppliction.user, not from the BuyResult.
        showUser(MAppliction.user);
    }

    @Subscribe
    public void handleConfigEvent(ConfigEvent event) {
        refreshShop();
    }

    @Subscribe
    public void handleModifyEvent(ModifyEvent event) {
        // Only type 4 events change the name, and an empty nickname leaves the old name on screen.
        if (event.type == 4) {
            if (!TextUtils.isEmpty(event.user.nickName)) {
                binding.tvUserName.setText(event.user.nickName);
            }
        }
    }

    /**
     * The badge never shows more than two characters. For example, 3 shows "3", 12 shows "9+", and
     * 0 or a negative count hides the badge.
     */
    public final void setUnreadCount(int count) {
        if (count > 0) {
            if (count > 9) {
                binding.tvUnread.setText("9+");
            } else {
                binding.tvUnread.setText(String.valueOf(count));
            }
            binding.tvUnread.setVisibility(View.VISIBLE);
        } else {
            binding.tvUnread.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing before onCreateView has created the presenter. Otherwise it drops the current
     * work and fetches again into the same callback.
     */
    public void loadReport() {
        if (presenter == null) {
            return;
        }
        presenter.onUnsubscribe();
        presenter.fetchReport(MAppliction.shopId, reportCallback);
    }

    public final void refreshShop() {
        // With no stored shop, the header keeps whatever it showed before.
        Shop shop = PreCardStorage.getInstance().getShop();
        if (shop != null) {
            ImageLoader.load(binding.ivAvatar, shop.logo);
            binding.tvShopName.setText(shop.name);
        }
    }

    /**
     * Falls back to the context from ResourceUtils when the fragment has none. If that is also
     * null, the failure is logged as a self error and nothing opens.
     */
    public final void openActivity(Class<?> cls) {
        Context context = getContext();
        if (context == null) {
            context = ResourceUtils.getContext();
        }
        if (context == null) {
            UmengTracker.getInstance().trackSelfError("setting_startActivity_no_context");
            return;
        }
        startActivity(new Intent(context, cls));
    }

    /**
     * Three states. A null user shows not-logged-in on both lines, an expired membership shows the
     * expired text, and an active one shows either forever or the expiry date. The VIP icon is
     * selected only in the active case.
     */
    public final void showUser(User u) {
        if (u == null) {
            binding.tvUserName.setText(R.string.user_not_login);
            binding.tvUserDes.setText(R.string.user_not_login);
            binding.ivVip.setSelected(false);
        } else {
            binding.tvUserName.setText(u.nickName);
            if (u.expire) {
                binding.tvUserDes.setText(R.string.vip_expired);
                binding.ivVip.setSelected(false);
            } else {
                if (u.forever) {
                    binding.tvUserDes.setText(R.string.vip_forever);
                } else {
                    // expire_time is parsed as date, 'T', time with milliseconds and a literal
                    // 'Z', then shown again as year/month/day.
                    SimpleDateFormat time = new SimpleDateFormat("yyyy/MM/dd");
                    SimpleDateFormat gmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                    try {
                        Date date = gmt.parse(u.expire_time);
                        binding.tvUserDes.setText(String.format(getString(R.string.vip_valid_until), time.format(date)));
                    } catch (ParseException e) {
                        e.printStackTrace();
                        binding.tvUserDes.setText(String.format(getString(R.string.vip_valid_until), u.expire_time));
                    }
                }
                binding.ivVip.setSelected(true);
            }
        }
        // Re-evaluated on every showUser call, so each event that repaints the user also updates
        // the buy button's visibility and sets its listener again.
        if (MAppliction.isStaff()) {
            binding.btnBuy.setOnClickListener(v -> {
                startActivity(new Intent(getContext(), BuyActivity.class));
                UmengTracker.getInstance().trackSettingClick(getString(R.string.label_buy));
            });
            binding.btnBuy.setVisibility(View.VISIBLE);
        } else {
            binding.btnBuy.setVisibility(View.GONE);
        }
    }

}
