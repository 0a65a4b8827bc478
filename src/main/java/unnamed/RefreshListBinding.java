/*
 * View binding for the refresh_list layout. bind finds the RecyclerView and the SmartRefreshLayout
 * by id and pairs them with the root ConstraintLayout. inflate creates the layout unattached, adds
 * it to the parent on request, and then binds.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.yy.vip.R;

public final class RefreshListBinding {
  public final ConstraintLayout root;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public RefreshListBinding(ConstraintLayout root, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflation never attaches directly. When attachToParent is true, parent must be non-null.
   */
  public static RefreshListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RefreshListBinding bind(View rootView) {
    String missingId;
    missingId: {
      // The recorded name matches the resource id recyclerview rather than the field name
      // recyclerView.
      missingId = "recyclerview";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerview);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      return new RefreshListBinding((ConstraintLayout) rootView, recyclerView, refreshLayout);
    }
    // Reached only through a break. The message names the first id whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
