/*
 * Feeds a RecyclerView with backup rows. onBindViewHolder formats each backup's timestamp as
 * yyyy-MM-dd HH:mm:ss, picks the complete or unfinished text, and stores the backup on the holder.
 * The holder's click listeners are set once at creation and read that stored backup when tapped,
 * so a recycled row always acts on the backup it currently shows.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.yy.vip.R;
import org.yy.vip.backup.VipsInBackupActivity;
import org.yy.vip.backup.api.bean.Backup;

import java.util.Date;
import java.util.List;

/**
 * Backups as rows (time, state); a tap opens the backup's members, the delete button hands the
 * backup to the listener.
 */
public class BackupAdapter extends RecyclerView.Adapter<BackupAdapter.BackupHolder> {
    /**
     * The list is used as given; changes to it show only after the caller notifies the adapter.
     */
    public List<Backup> backups;
    public DeleteListener<Backup> deleteListener;

    public BackupAdapter(List<Backup> backups, DeleteListener<Backup> deleteListener) {
        this.backups = backups;
        this.deleteListener = deleteListener;
    }

    @Override
    public BackupHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BackupHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_backup, parent, false));
    }

    @Override
    public void onBindViewHolder(BackupHolder holder, int position) {
        Backup backup = backups.get(position);
        holder.backup = backup;
        // timestamp is taken as milliseconds since the epoch, as Date requires.
        holder.time.setText(DateUtils.format(new Date(backup.timestamp), "yyyy-MM-dd HH:mm:ss"));
        // Any state other than STATE_COMPLETE shows as unfinished.
        holder.state.setText(backup.state == Backup.STATE_COMPLETE ? R.string.backup_complete : R.string.backup_unfinished);
    }

    @Override
    public int getItemCount() {
        return backups.size();
    }

    public class BackupHolder extends RecyclerView.ViewHolder {
        public Backup backup;
        public TextView time, state;

        public BackupHolder(View view) {
            super(view);
            time = view.findViewById(R.id.tvTime);
            state = view.findViewById(R.id.tvState);
            view.setOnClickListener(v -> VipsInBackupActivity.start(v.getContext(), backup));
            view.findViewById(R.id.btnDelete).setOnClickListener(v -> deleteListener.onDelete(backup));
        }
    }
}
