/*
 * Lists stored backups newest first, lets the user create one through BackupDialog and delete one
 * through the adapter's delete listener. onCreate loads the list from BackupDao once; after that
 * the two callbacks change the shared backups list in place and tell the adapter about each
 * change. The dialog opened by the add button is kept in loadingDialog, and the create callback
 * dismisses and clears it whether creation succeeds or fails. When the list goes between empty and
 * non-empty, the list and its header swap visibility with the empty view.
 */
package org.yy.vip.backup;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

import org.yy.vip.backup.api.bean.Backup;
import org.yy.vip.base.BaseActivity;
import org.yy.vip.greendao.BackupDao;
import org.yy.vip.greendao.VipDetailDao;
import org.yy.vip.vip.api.bean.VipDetail;

import unnamed.ActivityBackupBinding;
import unnamed.BackupAdapter;
import unnamed.BackupDialog;
import unnamed.DbManager;
import unnamed.DeleteListener;
import unnamed.ResultCallback;
import unnamed.ResourceUtils;

public class BackupActivity extends BaseActivity {
    public ActivityBackupBinding binding;
    public BackupAdapter adapter;
    /**
     * Same List instance the adapter was built with, so inserts and removals here are what the
     * adapter shows.
     */
    public List<Backup> backups;
    public BackupDao backupDao;
    public Dialog loadingDialog;
    /**
     * Handed to BackupDialog; a new backup goes to index 0 to keep the newest-first order of the
     * initial query.
     */
    public ResultCallback backupCallback = new ResultCallback<Backup>() {
        @Override
        public void onSuccess(Backup backup) {
            backups.add(0, backup);
            adapter.notifyItemInserted(0);
            // A size of 1 right after the insert means the list was empty before, so the
            // empty-state views are swapped back.
            if (backups.size() == 1) {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.listHeader.setVisibility(View.VISIBLE);
                binding.emptyView.setVisibility(View.GONE);
            }
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        }

        @Override
        public void onError(String message) {
            ResourceUtils.showToast(message);
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        }
    };
    public DeleteListener<Backup> deleteCallback = new DeleteListener<Backup>() {

        @Override
        public void onDelete(Backup backup) {
            // delete associated data first
            QueryBuilder<VipDetail> query = DbManager.getInstance().getDaoSession().getVipDetailDao().queryBuilder();
            // Matches every VipDetail whose BackupId equals this backup's id;
            // executeDeleteWithoutDetachingEntities deletes them in SQL without detaching entities
            // cached in the session.
            query.where(VipDetailDao.Properties.BackupId.eq(backup.getId()));
            query.buildDelete().executeDeleteWithoutDetachingEntities();

            backupDao.delete(backup);
            backups.remove(backup);
            // The removed position is not tracked here, so the whole list is refreshed;
            // remove(Object) relies on Backup equality and drops only the first match.
            adapter.notifyDataSetChanged();
            if (backups.isEmpty()) {
                binding.recyclerView.setVisibility(View.GONE);
                binding.listHeader.setVisibility(View.GONE);
                binding.emptyView.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBackupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A dialog still showing is dismissed before the field is overwritten, so it is
                // not left on screen with no reference.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                loadingDialog = new BackupDialog(BackupActivity.this, backupCallback);
                loadingDialog.show();
            }
        });

        backupDao = DbManager.getInstance().getDaoSession().getBackupDao();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        QueryBuilder<Backup> query = backupDao.queryBuilder();
        // Descending Timestamp puts the newest backup at index 0, where onSuccess also inserts.
        query.orderDesc(BackupDao.Properties.Timestamp);
        backups = query.list();
        adapter = new BackupAdapter(backups, deleteCallback);
        binding.recyclerView.setAdapter(adapter);
        if (backups.isEmpty()) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.listHeader.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.listHeader.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
        }
    }
}
