/*
 * Wraps the shop records layout. The constructor finds the back control, the
 * PinnedHeaderRecyclerView and its SmartRefreshLayout under the root and keeps them as fields.
 * Nothing checks these lookups, so a view missing from the layout leaves a null field. inflate
 * creates the root with no parent and does not attach it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tuacy.pinnedheader.PinnedHeaderRecyclerView;

import org.yy.vip.R;

/**
 * The shop's records screen: a back button and a refreshable list with pinned date headers.
 */
public final class ActivityShopRecordBinding {
  public final View rootView;

  public final View back;

  public final PinnedHeaderRecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public ActivityShopRecordBinding(View rootView) {
    this.rootView = rootView;
    this.back = rootView.findViewById(R.id.back);
    this.recyclerView = rootView.findViewById(R.id.recyclerView);
    this.refreshLayout = rootView.findViewById(R.id.refreshLayout);
  }

  public View getRoot() {
    return rootView;
  }

  public static ActivityShopRecordBinding inflate(LayoutInflater inflater) {
    return new ActivityShopRecordBinding(inflater.inflate(R.layout.activity_shop_record, null, false));
  }
}
