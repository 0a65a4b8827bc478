/*
 * Wraps the member records layout: inflate builds it with no parent and the constructor fetches
 * the back button, list and refresh layout once by id. The lookups are unchecked, so any view
 * missing from the layout leaves its field null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.yy.vip.R;

/**
 * A member's records screen: a back button and a refreshable list.
 */
public final class ActivityVipRecordsBinding {
  public final View rootView;

  /**
   * back is kept as a plain View, so any view type with that id works.
   */
  public final View back;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public ActivityVipRecordsBinding(View rootView) {
    this.rootView = rootView;
    this.back = rootView.findViewById(R.id.back);
    this.recyclerView = rootView.findViewById(R.id.recyclerView);
    this.refreshLayout = rootView.findViewById(R.id.refreshLayout);
  }

  public View getRoot() {
    return rootView;
  }

  public static ActivityVipRecordsBinding inflate(LayoutInflater inflater) {
    return new ActivityVipRecordsBinding(inflater.inflate(R.layout.activity_vip_records, null, false));
  }
}
