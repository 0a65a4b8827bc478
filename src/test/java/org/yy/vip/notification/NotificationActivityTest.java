/*
 * Checks the notice list and detail screens against the test service and the unread count kept by
 * PreCardStorage. Notices are added to the owner's shop, loadConfig reloads the cached config so
 * the count reflects them, and open builds the list screen and waits for the LoadService state it
 * should end in. Opening the list marks every notice read and posts a NotificationEvent, which
 * this class catches through its EventBus subscription.
 */
package org.yy.vip.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.kingja.loadsir.core.LoadService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.yy.vip.R;
import org.yy.vip.TestService;
import org.yy.vip.base.MAppliction;
import org.yy.vip.notification.api.bean.NotificationInfo;

import java.util.ArrayList;
import java.util.List;

import service.Store;
import unnamed.EmptyCallback;
import unnamed.ErrorCallback;
import unnamed.NotificationAdapter;
import unnamed.NotificationEvent;
import unnamed.PreCardStorage;

@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {

    /**
     * Every NotificationEvent received while registered; the first test reads the count of the one
     * posted on opening.
     */
    List<NotificationEvent> events = new ArrayList<>();

    @Subscribe
    public void onNotification(NotificationEvent event) {
        events.add(event);
    }

    /**
     * Builds a notice whose content is its title with a fixed suffix, so the detail screen's
     * content can be checked from the title.
     */
    static NotificationInfo notice(String title, String date) {
        NotificationInfo info = new NotificationInfo();
        info.title = title;
        info.extral = title + "的内容";
        info.date = date;
        return info;
    }

    /**
     * Refreshes the cached config and waits for status 0, which the unread count is read from.
     */
    static void loadConfig() throws InterruptedException {
        PreCardStorage.getInstance().refresh();
        TestService.waitUntil(() -> PreCardStorage.getInstance().getConfigStatus() == 0);
    }

    /**
     * Waits until the load state's callback equals state; null is passed when the list itself, not
     * an empty or error layout, is expected.
     */
    static NotificationActivity open(Class<?> state) throws InterruptedException {
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        TestService.waitUntil(() -> screen.loadService.getCurrentCallback() == state);
        return screen;
    }

    @Test
    public void listsTheNoticesMarksThemReadAndOpensOne() throws Exception {
        Store.Account owner = TestService.owner("13900090601");
        owner.shop.notices.add(notice("春节放假通知", "2026-01-20T02:00:00.000Z"));
        owner.shop.notices.add(notice("新功能上线", "2026-03-01T08:30:00.000Z"));
        loadConfig();
        // Both notices are new to this shop, so both count as unread.
        assertEquals(2, PreCardStorage.getInstance().getUnreadCount());

        EventBus.getDefault().register(this);
        NotificationActivity screen;
        try {
            // Registration spans only the opening, so events holds just the event this screen
            // posts.
            screen = open(null);
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // Newest first: the notice with the later date is at index 0.
        assertEquals("新功能上线", screen.notifications.get(0).title);
        assertEquals(0, events.get(0).count);
        assertEquals(0, PreCardStorage.getInstance().getUnreadCount());
        // Reloading the config keeps the count at 0, so the read mark survives a refresh and is
        // not held only in the cache.
        loadConfig();
        assertEquals(0, PreCardStorage.getInstance().getUnreadCount());

        // The rows read before this visit carry the unread dot; a row opens its notice.
        NotificationAdapter.Holder row = screen.adapter.onCreateViewHolder(screen.binding.recyclerView, 0);
        screen.adapter.onBindViewHolder(row, 0);
        assertEquals(View.VISIBLE, row.dot.getVisibility());
        row.itemView.performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        // Builds the detail screen from the intent the row click started.
        NotificationDetailActivity detail = Robolectric.buildActivity(NotificationDetailActivity.class, intent).setup().get();
        assertEquals("新功能上线", detail.binding.titleText.getText().toString());
        assertEquals("新功能上线的内容", detail.binding.contentText.getText().toString());
        // Only the start of the time text, in year-month-day form, is checked.
        assertEquals(true, detail.binding.timeText.getText().toString().startsWith("2026年03月01日"));

        owner.shop.notices.add(notice("会员日活动", "2026-04-01T08:30:00.000Z"));
        loadConfig();
        // Only the notice added after the earlier visit is unread.
        assertEquals(1, PreCardStorage.getInstance().getUnreadCount());
        NotificationActivity again = open(null);
        NotificationAdapter.Holder old = again.adapter.onCreateViewHolder(again.binding.recyclerView, 0);
        // Position 1 is a notice already read on the earlier visit, so it shows no dot now.
        again.adapter.onBindViewHolder(old, 1);
        assertEquals(View.GONE, old.dot.getVisibility());
    }

    @Test
    public void noNoticesShowTheEmptyState() throws Exception {
        TestService.owner("13900090602");
        // A shop with no notices ends in the empty callback with its title text.
        NotificationActivity screen = open(EmptyCallback.class);
        LoadService state = screen.loadService;
        assertEquals("暂无通知", ((TextView) state.getLoadLayout().findViewById(R.id.empty_title)).getText().toString());
    }

    @Test
    public void aRefusedLoadShowsTheErrorState() throws Exception {
        TestService.owner("13900090603");
        // Points the app at a shop this owner cannot access, so the service refuses the load: the
        // error state shows and the service's message is toasted.
        MAppliction.shopId = "another-shop";
        open(ErrorCallback.class);
        assertEquals("无权访问该店铺", ShadowToast.getTextOfLatestToast());
    }
}
