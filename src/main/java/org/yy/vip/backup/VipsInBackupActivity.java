/*
 * Shows the VipDetail rows that belong to one backup, twenty at a time. start passes the Backup
 * under the "result" extra, and onCreate reads it back and loads the first page. Each load-more
 * pull fetches the next page by offset and appends it to the same list the adapter holds.
 */
package org.yy.vip.backup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.Date;
import java.util.List;

import org.yy.vip.backup.api.bean.Backup;
import org.yy.vip.base.BaseActivity;
import org.yy.vip.greendao.VipDetailDao;
import org.yy.vip.vip.api.bean.VipDetail;

import unnamed.ActivityVipsInBackupBinding;
import unnamed.DateUtils;
import unnamed.DbManager;

public class VipsInBackupActivity extends BaseActivity {
    /**
     * Rows per query; page n starts at offset PAGE_SIZE * n.
     */
    private static final int PAGE_SIZE = 20;

    public ActivityVipsInBackupBinding binding;
    public VipAdapter adapter;
    public List<VipDetail> vips;
    public Backup backup;
    public int page;

    public static void start(Context context, Backup backup) {
        Intent intent = new Intent(context, VipsInBackupActivity.class);
        // onCreate reads the Backup back with getSerializableExtra under this same key.
        intent.putExtra("result", backup);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVipsInBackupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        backup = (Backup) getIntent().getSerializableExtra("result");
        // Page 0 is the first query below, which sets no offset.
        page = 0;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        QueryBuilder<VipDetail> query = DbManager.getInstance().getDaoSession().getVipDetailDao().queryBuilder();
        query.where(VipDetailDao.Properties.BackupId.eq(backup.getId()));
        query.limit(PAGE_SIZE);
        vips = query.list();
        // backup.timestamp is read as epoch milliseconds, the unit java.util.Date takes.
        binding.timeText.setText(DateUtils.format(new Date(backup.timestamp),
                "yyyy年MM月dd号 HH:mm:ss"));
        adapter = new VipAdapter(vips);
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Page 1 gives offset 20, rows 21 to 40; page is incremented even when the page
                // then comes back empty.
                page++;
                QueryBuilder<VipDetail> query = DbManager.getInstance().getDaoSession().getVipDetailDao().queryBuilder();
                query.where(VipDetailDao.Properties.BackupId.eq(backup.getId()));
                query.offset(PAGE_SIZE * page);
                query.limit(PAGE_SIZE);
                List<VipDetail> newVips = query.list();
                if (newVips.isEmpty()) {
                    // Only an empty page ends paging; a short page is appended like a full one,
                    // and the next pull then comes back empty.
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    vips.addAll(newVips);
                    // The start index is the old size: with 20 rows and 20 new ones, size is 40
                    // and the inserted range starts at 20 with count 20.
                    adapter.notifyItemRangeInserted(vips.size() - newVips.size(), newVips.size());
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });
        // Only load-more is used; pull-to-refresh is turned off.
        binding.refreshLayout.setEnableRefresh(false);
    }
}
