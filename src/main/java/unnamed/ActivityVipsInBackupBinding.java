/*
 * Wraps the layout listing the members of one backup: inflate creates it without a parent, and the
 * constructor finds the back button, time text, list and refresh layout once. Nothing is checked,
 * so a missing id leaves its field null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.yy.vip.R;

/**
 * One backup's members: back button, the backup's time and a list that loads more.
 */
public final class ActivityVipsInBackupBinding {
  public final View rootView;

  public final View backButton;

  public final TextView timeText;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public ActivityVipsInBackupBinding(View rootView) {
    this.rootView = rootView;
    this.backButton = rootView.findViewById(R.id.backButton);
    // timeText must be a TextView in the layout; otherwise the assignment's implicit cast throws
    // ClassCastException.
    this.timeText = rootView.findViewById(R.id.timeText);
    this.recyclerView = rootView.findViewById(R.id.recyclerView);
    this.refreshLayout = rootView.findViewById(R.id.refreshLayout);
  }

  public View getRoot() {
    return rootView;
  }

  public static ActivityVipsInBackupBinding inflate(LayoutInflater inflater) {
    return new ActivityVipsInBackupBinding(inflater.inflate(R.layout.activity_vips_in_backup, null, false));
  }
}
