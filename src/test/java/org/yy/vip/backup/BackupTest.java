/*
 * Checks the backup screens against the local database. Backups copy every member of the shop, are
 * listed newest first, and delete their members with them. A refused query leaves a backup marked
 * unfinished. A backup's members page from the database in twenties and open a read-only detail.
 * `setUp` reopens the database for each test's files, and helpers wait for rows, page loads and
 * new backups.
 */
package org.yy.vip.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.yy.vip.R;
import org.yy.vip.TestService;
import org.yy.vip.backup.api.bean.Backup;
import org.yy.vip.base.MAppliction;
import org.yy.vip.greendao.VipDetailDao;
import org.yy.vip.vip.VipDetailActivity;
import org.yy.vip.vip.api.bean.Card;
import org.yy.vip.vip.api.bean.VipDetail;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import service.Store;
import unnamed.BackupDialog;
import unnamed.DaoSession;
import unnamed.DbManager;

@RunWith(RobolectricTestRunner.class)
public class BackupTest {

    DaoSession session;

    @Before
    public void setUp() {
        // Each test has its own files; the database is opened again in them.
        DbManager.instance = null;
        session = DbManager.getInstance().getDaoSession();
    }

    /**
     * Distinct members per index: for `i` = 7 the user id is "u7", the phone is "13800001007" and
     * the balance is 7.5.
     */
    static VipDetail member(int i) {
        VipDetail vip = new VipDetail();
        vip.userId = "u" + i;
        vip.nickName = "会员" + i;
        vip.phone = "1380000" + (1000 + i);
        vip.remain = i + 0.5f;
        vip.create_time = vip.consume_time = vip.recharge_time = "2024-03-05T08:00:00.000Z";
        vip.cards = new ArrayList<>();
        return vip;
    }

    /**
     * Idles briefly so the list lays out before the view holder is looked up; it is null for a
     * position not laid out.
     */
    static View row(RecyclerView list, int position) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void loadMore(VipsInBackupActivity screen) {
        // Lets pending loads finish before and after asking the refresh layout for the next page.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        screen.binding.refreshLayout.autoLoadMore();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    /**
     * Counts stored members by `backupId`, which ties each saved member to one backup.
     */
    long countIn(Backup backup) {
        return session.getVipDetailDao().queryBuilder().where(VipDetailDao.Properties.BackupId.eq(backup.id)).count();
    }

    BackupActivity backUp(BackupActivity screen) throws Exception {
        // Waits until the in-memory list grows past its size before the click, which marks a
        // finished backup.
        int before = screen.backups.size();
        screen.binding.addButton.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof BackupDialog);
        TestService.waitUntil(() -> screen.backups.size() > before);
        return screen;
    }

    @Test
    public void backupsStoreEveryMemberNewestFirstAndDeleteTheirMembers() throws Exception {
        Store.Account owner = TestService.owner("13900130001");
        // Twenty-five members, more than one page of twenty.
        for (int i = 0; i < 25; i++) {
            owner.shop.vips.add(member(i));
        }
        Card card = new Card();
        card.name = "洗剪吹";
        card.value = 3;
        // One member has a card, to check that cards are saved with the member.
        owner.shop.vips.get(7).cards.add(card);
        BackupActivity screen = Robolectric.buildActivity(BackupActivity.class).setup().get();
        assertEquals(View.VISIBLE, screen.binding.emptyView.getVisibility());
        assertEquals(View.GONE, screen.binding.recyclerView.getVisibility());

        backUp(screen);
        Backup first = screen.backups.get(0);
        assertEquals(Backup.STATE_COMPLETE, first.state);
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, screen.binding.recyclerView.getVisibility());
        assertEquals(View.GONE, screen.binding.emptyView.getVisibility());
        assertEquals(25, countIn(first));
        VipDetail saved = session.getVipDetailDao().queryBuilder()
                .where(VipDetailDao.Properties.UserId.eq("u7")).unique();
        assertEquals("会员7", saved.nickName);
        assertEquals(7.5f, saved.remain, 0);
        assertEquals("洗剪吹", saved.cards.get(0).name);
        assertEquals(3, saved.cards.get(0).value, 0);

        // Keeps the two backups' times apart, so their order is decided.
        Thread.sleep(5);
        // Removing one member shows that the second backup copies the shop as it stands then: 24
        // members.
        owner.shop.vips.remove(0);
        backUp(screen);
        Backup second = screen.backups.get(0);
        assertEquals(24, countIn(second));
        // Opened again, the screen lists the backups from the database, the newest first.
        BackupActivity again = Robolectric.buildActivity(BackupActivity.class).setup().get();
        assertEquals(second.id, again.backups.get(0).id);
        assertEquals(first.id, again.backups.get(1).id);
        RecyclerView list = again.binding.recyclerView;
        View row = row(list, 1);
        assertEquals(again.getString(R.string.backup_complete), ((TextView) row.findViewById(R.id.tvState)).getText());
        // Tapping a row opens the members screen with that `Backup` under the "result" extra.
        row.performClick();
        Intent opened = shadowOf(again).getNextStartedActivity();
        assertEquals(first.id, ((Backup) opened.getSerializableExtra("result")).id);

        // Deleting removes the backup and its members only.
        row.findViewById(R.id.btnDelete).performClick();
        assertEquals(Collections.singletonList(second.id), ids(session.getBackupDao().loadAll()));
        assertEquals(0, countIn(first));
        assertEquals(24, countIn(second));
        assertEquals(1, again.backups.size());
        row(list, 0).findViewById(R.id.btnDelete).performClick();
        assertEquals(View.VISIBLE, again.binding.emptyView.getVisibility());
        // With both backups gone, no member rows remain at all.
        assertEquals(0, session.getVipDetailDao().count());
    }

    static List<Long> ids(List<Backup> backups) {
        List<Long> ids = new ArrayList<>();
        for (Backup backup : backups) {
            ids.add(backup.id);
        }
        return ids;
    }

    @Test
    public void aRefusedQueryLeavesTheBackupUnfinishedAndSaysWhy() throws Exception {
        TestService.owner("13900130002");
        // Points the app at another shop, so the service refuses the members query.
        MAppliction.shopId = TestService.SERVICE.store.addOwner("13900130003", "secret", "Other").shop.shopId;
        BackupActivity screen = Robolectric.buildActivity(BackupActivity.class).setup().get();
        screen.binding.addButton.performClick();
        TestService.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        assertTrue(screen.backups.isEmpty());
        List<Backup> stored = session.getBackupDao().loadAll();
        // The backup row was stored at the start and stays in `STATE_START` after the failure.
        assertEquals(Backup.STATE_START, stored.get(0).state);
        BackupActivity again = Robolectric.buildActivity(BackupActivity.class).setup().get();
        View row = row(again.binding.recyclerView, 0);
        assertEquals("未完成", ((TextView) row.findViewById(R.id.tvState)).getText());
    }

    @Test
    public void aBackupsMembersPageFromTheDatabase() throws Exception {
        Calendar time = Calendar.getInstance();
        time.set(2024, Calendar.MARCH, 5, 15, 30, 0);
        // A null id lets the insert assign one, which the members below then reference.
        Backup backup = new Backup(null, time.getTimeInMillis(), Backup.STATE_COMPLETE);
        session.getBackupDao().insert(backup);
        List<VipDetail> vips = new ArrayList<>();
        for (int i = 0; i < 25; i++) {
            VipDetail vip = member(i);
            vip.backupId = backup.id;
            vip.cards.add(new Card());
            vips.add(vip);
        }
        VipDetail elsewhere = member(99);
        // A member of a different backup must not appear in this one's list.
        elsewhere.backupId = backup.id + 1;
        vips.add(elsewhere);
        session.getVipDetailDao().insertInTx(vips);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VipsInBackupActivity.class);
        intent.putExtra("result", backup);
        VipsInBackupActivity screen = Robolectric.buildActivity(VipsInBackupActivity.class, intent).setup().get();
        // The afternoon shows as 15:30, not 03:30.
        assertEquals("2024年03月05号 15:30:00", screen.binding.timeText.getText().toString());
        // Only the first page of 20 is loaded at first.
        assertEquals(20, screen.vips.size());
        View row = row(screen.binding.recyclerView, 3);
        assertEquals("会员3", ((TextView) row.findViewById(R.id.tvNickName)).getText());
        // The balance shows with two decimals, 3.5 as "3.50元".
        assertEquals("3.50元", ((TextView) row.findViewById(R.id.tvMoney)).getText());
        // A tap shows the saved member on its own, without asking the service.
        row.performClick();
        VipDetailActivity detail = Robolectric.buildActivity(VipDetailActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        // No repository is built, so the detail comes from the saved member alone.
        assertNull(detail.repository);
        assertEquals("会员3", detail.binding.nickNameText.getText().toString());
        assertEquals("3.50元", detail.binding.leftText.getText().toString());
        assertEquals(1, detail.binding.cardRecyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, detail.binding.actionLayout.getVisibility());

        // The second page brings the remaining 5, making 25. Another load adds nothing.
        loadMore(screen);
        assertEquals(25, screen.vips.size());
        assertEquals("会员24", screen.vips.get(24).nickName);
        loadMore(screen);
        assertEquals(25, screen.vips.size());
    }
}
