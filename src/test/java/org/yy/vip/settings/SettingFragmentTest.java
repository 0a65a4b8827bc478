/*
 * Checks the mine tab of the main screen. For an owner, the tab must show the shop name, today's
 * income, the member count, the expiry date and the unread count, and every entry must open its
 * own screen. For a staff member, the owner-only entries must refuse with a toast and start
 * nothing. Both tests share the helpers mine and opens. Calls to opens depend on order, because
 * each one consumes the next intent recorded for the screen.
 */
package org.yy.vip.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.yy.vip.MainActivity;
import org.yy.vip.MainActivityTest;
import org.yy.vip.TestService;
import org.yy.vip.buy.BuyActivity;
import org.yy.vip.card.CardManageActivity;
import org.yy.vip.custom.CustomActivity;
import org.yy.vip.notification.NotificationActivity;
import org.yy.vip.notification.api.bean.NotificationInfo;
import org.yy.vip.notify.NotifyActivity;
import org.yy.vip.points.PointsSettingActivity;
import org.yy.vip.record.ShopRecordActivity;
import org.yy.vip.report.HistoryActivity;
import org.yy.vip.report.ShopReportActivity;
import org.yy.vip.report.VipReportActivity;
import org.yy.vip.service.ServiceManageActivity;
import org.yy.vip.service.report.month.ServiceMonthReportActivity;
import org.yy.vip.shop.ShopInfoActivity;
import org.yy.vip.staff.StaffManageActivity;
import org.yy.vip.staff.achievement.day.StaffAchievementActivity;
import org.yy.vip.staff.achievement.month.AchievementActivity;
import org.yy.vip.user.UserInfoActivity;
import org.yy.vip.web.WebActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import service.Store;
import service.UserEndpoints;
import unnamed.AccountPresenter;
import unnamed.PreCardStorage;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    /**
     * The shared test service's store, used here to add the owner and staff accounts directly.
     */
    Store store = TestService.SERVICE.store;

    /** The "mine" tab, opened from the main screen's tab bar. */
    static SettingFragment mine(MainActivity screen) {
        screen.binding.tabMine.performClick();
        // Idling the main looper runs the pending fragment transaction, so the tab can be found by
        // its tag afterwards.
        ShadowLooper.idleMainLooper();
        return (SettingFragment) screen.fragmentManager.findFragmentByTag("tag_fragment_mine");
    }

    /** Taps the entry and gives the screen it opened, with the label it shows. */
    static String opens(MainActivity screen, View entry, Class<?> target, String label) {
        if (label != null) {
            // The label is the entry's second child view; a null label skips this check.
            assertEquals(label, ((TextView) ((ViewGroup) entry).getChildAt(1)).getText().toString());
        }
        entry.performClick();
        // Reading the next started intent consumes it, so each call checks only the screen that
        // its own tap opened.
        assertEquals(target.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        return label;
    }

    @Test
    public void ownerSeesTheCardTheFiguresAndEveryEntry() throws Exception {
        Store.Account owner = TestService.owner("13900140901");
        // Adds a type 3 trade of 30 created now, which the tab is expected to show as the income
        // 30.00.
        Store.Trade trade = new Store.Trade();
        trade.type = 3;
        trade.consume = 30;
        trade.payMethod = "现金";
        trade.create_time = Store.format(new Date());
        owner.shop.trades.add(trade);
        NotificationInfo notice = new NotificationInfo();
        notice.title = "新功能";
        notice.date = Store.format(new Date());
        owner.shop.notices.add(notice);
        // The cache is refreshed after the owner's trade and notice are added and before the main
        // screen opens.
        PreCardStorage.getInstance().refresh();
        MainActivity screen = MainActivityTest.open();
        SettingFragment tab = mine(screen);
        // The income text fills in asynchronously, so the test waits for 30.00 before checking the
        // rest of the card.
        TestService.waitUntil(() -> "30.00".equals(tab.binding.tvIncome.getText().toString()));
        // No members were added, so the count is 0.
        assertEquals("0", tab.binding.tvVip.getText().toString());
        assertEquals("Shop 13900140901", tab.binding.tvUserName.getText().toString());
        assertEquals("Shop 13900140901", tab.binding.tvShopName.getText().toString());
        // The 'Z' is quoted and matched as a literal, so parsing and formatting both use the
        // default time zone. The day shown is therefore the same day as in the stored text.
        String until = new SimpleDateFormat("yyyy/MM/dd").format(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(owner.expire_time));
        assertEquals("有效期至 " + until, tab.binding.tvUserDes.getText().toString());
        assertTrue(tab.binding.ivVip.isSelected());
        // One notice was added, so the unread count is 1.
        assertEquals("1", tab.binding.tvUnread.getText().toString());
        assertEquals(View.VISIBLE, tab.binding.btnBuy.getVisibility());
        // Entries that have no label pass null; entries with a label have it checked before the
        // tap.
        opens(screen, tab.binding.btnBuy, BuyActivity.class, null);
        opens(screen, tab.binding.btnUser, UserInfoActivity.class, null);
        opens(screen, tab.binding.btnHelp, WebActivity.class, null);
        opens(screen, tab.binding.btnNotification, NotificationActivity.class, null);
        opens(screen, tab.binding.bgReport, HistoryActivity.class, null);
        opens(screen, tab.binding.btnShop, ShopInfoActivity.class, "店铺设置");
        opens(screen, tab.binding.btnStaff, StaffManageActivity.class, "员工管理");
        opens(screen, tab.binding.btnCustom, CustomActivity.class, "个性化设置");
        opens(screen, tab.binding.btnPoints, PointsSettingActivity.class, "积分设置");
        opens(screen, tab.binding.btnVip, CardManageActivity.class, "会员卡管理");
        opens(screen, tab.binding.btnServiceManage, ServiceManageActivity.class, "服务管理");
        opens(screen, tab.binding.btnNotify, NotifyActivity.class, "短信通知");
        opens(screen, tab.binding.btnIncome, ShopReportActivity.class, "经营概况");
        opens(screen, tab.binding.btnServiceReport, VipReportActivity.class, "充值概况");
        opens(screen, tab.binding.btnService, ServiceMonthReportActivity.class, "服务报表");
        opens(screen, tab.binding.btnHistory, ShopRecordActivity.class, "交易记录");
        opens(screen, tab.binding.btnAchievement, AchievementActivity.class, "员工业绩");
        // Here itemAbout opens MoreSettingActivity under the label 更多设置.
        opens(screen, tab.binding.itemAbout, MoreSettingActivity.class, "更多设置");
    }

    @Test
    public void staffMayNotOpenTheOwnersEntries() throws Exception {
        // The test logs in as a staff account of a new shop instead of using TestService.owner, so
        // the current user has the staff role and the name 小张.
        Store.Account owner = store.addOwner("13900141001", "secret", "Shop 1001");
        Store.Account staff = store.addAccount(owner.shop, "13900141002", "pw", "staff", "小张");
        AccountPresenter.keepLogin(UserEndpoints.login(store, staff));
        MainActivity screen = MainActivityTest.open();
        SettingFragment tab = mine(screen);
        assertEquals("小张", tab.binding.tvUserName.getText().toString());
        // The buy button is hidden for staff.
        assertEquals(View.GONE, tab.binding.btnBuy.getVisibility());
        for (View entry : new View[]{tab.binding.btnShop, tab.binding.btnStaff, tab.binding.btnCustom, tab.binding.btnPoints,
                tab.binding.btnVip, tab.binding.btnServiceManage, tab.binding.btnNotify}) {
            // Toasts are reset before each tap, so the check below reads this entry's toast and
            // not one left by the previous entry.
            ShadowToast.reset();
            entry.performClick();
            assertEquals("只有店主可以进行此操作", ShadowToast.getTextOfLatestToast());
            // A null next intent shows that the refused entry started nothing.
            assertNull(shadowOf(screen).getNextStartedActivity());
        }
        // For staff, the achievement entry opens the daily StaffAchievementActivity instead of the
        // monthly AchievementActivity.
        opens(screen, tab.binding.btnAchievement, StaffAchievementActivity.class, "员工业绩");
    }
}
