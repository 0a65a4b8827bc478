/*
 * Inflates or binds the pay wrapper layout and checks that its four required views exist before
 * keeping the root and the create-member button. Both inflate overloads end in bind, which throws
 * a NullPointerException naming the first absent view.
 */
package unnamed;

import org.yy.vip.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the pay wrapper's views. container, titleBg and tvTitle are checked in bind but not kept.
 */
public final class FragmentPayWrapperBinding {
  public final ConstraintLayout rootView;

  public final TextView btnCreateVip;

  /**
   * The last three arguments exist only so every checked view passes through one call; nothing
   * reads them.
   */
  public FragmentPayWrapperBinding(ConstraintLayout rootView, TextView btnCreateVip,
      FrameLayout container, View titleBg, TextView tvTitle) {
    this.rootView = rootView;
    this.btnCreateVip = btnCreateVip;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentPayWrapperBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToParent false gives an unattached binding; LayoutInflater then
    // ignores the root's XML layout parameters.
    return inflate(inflater, null, false);
  }

  public static FragmentPayWrapperBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is attached only through addView below. parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_pay_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast on the first absent view in lookup order, naming its field. The root must be a
   * ConstraintLayout for the final cast.
   */
  public static FragmentPayWrapperBinding bind(View rootView) {
    // Set just before each lookup, so when a break happens it holds the name of the view that was
    // just looked up.
    String missingId;
    missing: {
      missingId = "btnCreateVip";
      // The generic findViewById casts to the declared type, so a view of another class here
      // throws ClassCastException instead of the missing-ID message.
      TextView btnCreateVip = rootView.findViewById(R.id.btn_create_vip);
      if (btnCreateVip == null) {
        break missing;
      }

      missingId = "container";
      FrameLayout container = rootView.findViewById(R.id.fm_container);
      if (container == null) {
        break missing;
      }

      missingId = "titleBg";
      View titleBg = rootView.findViewById(R.id.title_bg);
      if (titleBg == null) {
        break missing;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missing;
      }

      return new FragmentPayWrapperBinding((ConstraintLayout) rootView, btnCreateVip, container, titleBg,
          tvTitle);
    }
    // For example, if fm_container and tv_title are both absent, the message names container, the
    // earlier lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
