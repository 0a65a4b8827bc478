/*
 * View binding for the title_list layout: a back button, a RecyclerView inside a
 * SmartRefreshLayout, and a title area. inflate creates the tree and bind finds each required view
 * by id. bind throws with the first id it cannot find.
 */
package unnamed;

import org.yy.vip.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class TitleListBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The title background and title text are checked for presence but not kept.
   */
  public TitleListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backBtn,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View titleBg, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the view is added by hand when asked. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.title_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleListBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in order and break out on the first null, recording that view's id for the
    // error.
    missing: {
      ImageButton backBtn = (ImageButton) rootView.findViewById(R.id.backBtn);
      if (backBtn == null) {
        missingId = "backBtn";
        break missing;
      }

      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(R.id.recyclerview);
      if (recyclerview == null) {
        missingId = "recyclerview";
        break missing;
      }

      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        missingId = "refreshLayout";
        break missing;
      }

      View titleBg = rootView.findViewById(R.id.titleBg);
      if (titleBg == null) {
        missingId = "titleBg";
        break missing;
      }

      TextView titleTV = (TextView) rootView.findViewById(R.id.titleTV);
      if (titleTV == null) {
        missingId = "titleTV";
        break missing;
      }

      // Casts the root to ConstraintLayout, which throws ClassCastException if the layout root is
      // of another type.
      return new TitleListBinding((ConstraintLayout) rootView, backBtn, recyclerview, refreshLayout,
          titleBg, titleTV);
    }
    // Reached only through a break, so the message names the first id that could not be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
