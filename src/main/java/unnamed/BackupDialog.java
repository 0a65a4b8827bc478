/*
 * Pages through the shop's members on the server and copies them into the local database under one
 * backup row. The constructor inserts that row first so greenDAO gives it an id. It then starts
 * load at page 0, and each page's answer asks for the next one. Only the answer for the last page
 * reaches the callback's onSuccess, after the row is updated to COMPLETE.
 */
package unnamed;

import android.content.Context;

import org.yy.vip.backup.api.BackupApi;
import org.yy.vip.backup.api.bean.Backup;
import org.yy.vip.backup.api.bean.ShopIdBody;
import org.yy.vip.backup.api.bean.VipResult;
import org.yy.vip.base.MAppliction;
import org.yy.vip.base.api.ApiRetrofit;
import org.yy.vip.base.api.BaseRepository;
import org.yy.vip.base.api.BaseResponse;
import org.yy.vip.base.api.BaseSubscriber;
import org.yy.vip.vip.api.bean.VipDetail;

/**
 * Backs the shop's members up into the local database while it shows: a new backup (state
 * START) is saved first, each page of backup/query is stored under it, and the backup is marked
 * COMPLETE after the last page. A failure leaves the backup unfinished and reports the message.
 */
public class BackupDialog extends LoadingDialog {

    public final BaseRepository repository = new BaseRepository();
    public final DaoSession session = DbManager.getInstance().getDaoSession();
    public final ResultCallback<Backup> callback;
    /**
     * The id is null until the insert in the constructor sets it; the insert must run before load,
     * or the stored members would get a null backupId.
     */
    public final Backup backup = new Backup(null, System.currentTimeMillis(), Backup.STATE_START);

    public BackupDialog(Context context, ResultCallback<Backup> callback) {
        super(context);
        this.callback = callback;
        session.getBackupDao().insert(backup);
        load(0);
    }

    public void load(int page) {
        BackupApi api = ApiRetrofit.getInstance().getApi(BackupApi.class);
        repository.addSubscription(api.query(new ShopIdBody(page, MAppliction.shopId)), new BaseSubscriber<BaseResponse<VipResult>>() {
            @Override
            public void onSuccess(BaseResponse<VipResult> response) {
                // Every member of the page is tied to this backup's row before it is stored, which
                // lets members of different backups share the table.
                for (VipDetail vip : response.data.data) {
                    vip.backupId = backup.id;
                }
                // Each page is inserted in its own transaction, so a page is stored whole or not
                // at all; pages stored before a later failure stay in the table.
                session.getVipDetailDao().insertInTx(response.data.data);
                if (response.data.hasMore) {
                    // The next page is asked for only after this one is stored, so pages are saved
                    // in order; the return stops the backup from being marked complete too early.
                    load(page + 1);
                    return;
                }
                backup.state = Backup.STATE_COMPLETE;
                session.getBackupDao().update(backup);
                callback.onSuccess(backup);
            }

            @Override
            public void onError(int code, String message) {
                // Only the message is passed on; the backup row stays in STATE_START and keeps the
                // pages stored so far.
                callback.onError(message);
            }
        });
    }
}
