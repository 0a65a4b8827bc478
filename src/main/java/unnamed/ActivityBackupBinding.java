/*
 * Looks up the backup screen's views once by id on the inflated root and exposes them as final
 * fields. inflate builds the binding from activity_backup without a parent, and getRoot returns
 * the view for setContentView. An id missing from the layout leaves its field null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.yy.vip.R;

/**
 * The backups screen: back and add buttons, the list under its header, or the empty view.
 */
public final class ActivityBackupBinding {
  public final View rootView;

  public final View backButton;

  public final View addButton;

  public final RecyclerView recyclerView;

  /**
   * listHeader and recyclerView belong to the list state, and emptyView to the state with no
   * backups. This binding only finds them; which state is shown is set elsewhere.
   */
  public final View listHeader;

  public final View emptyView;

  public ActivityBackupBinding(View rootView) {
    this.rootView = rootView;
    this.backButton = rootView.findViewById(R.id.backButton);
    this.addButton = rootView.findViewById(R.id.addButton);
    this.recyclerView = rootView.findViewById(R.id.recyclerView);
    this.listHeader = rootView.findViewById(R.id.listHeader);
    this.emptyView = rootView.findViewById(R.id.emptyView);
  }

  public View getRoot() {
    return rootView;
  }

  public static ActivityBackupBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller must pass getRoot to setContentView.
    return new ActivityBackupBinding(inflater.inflate(R.layout.activity_backup, null, false));
  }
}
