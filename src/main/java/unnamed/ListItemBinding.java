/*
 * Binds the item_account row layout to a holder of its logo, select, description and name views.
 * inflate builds the row and can add it to a parent. bind finds each view by ID and wraps them
 * with the root, and throws NullPointerException naming the first ID it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.yy.vip.R;

public final class ListItemBinding {
  public final ConstraintLayout rootView;

  public final ImageView logoImageView;

  public final ImageView selectImageView;

  public final TextView descTextView;

  public final TextView nameTextView;

  public ListItemBinding(ConstraintLayout rootView, ImageView ivLogo,
      ImageView ivSelect, TextView tvDes, TextView tvName) {
    this.rootView = rootView;
    this.logoImageView = ivLogo;
    this.selectImageView = ivSelect;
    this.descTextView = tvDes;
    this.nameTextView = tvName;
  }

  public ConstraintLayout getRootView() {
    return rootView;
  }

  public static ListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still applies the parent's layout params, and it returns
    // the row itself rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.item_account, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemBinding bind(View rootView) {
    // Each lookup records its ID name first, so a missing view is reported by that name.
    String idName;
    // Any break leaves the labelled block and skips the return, so control reaches the throw with
    // idName still holding the failed lookup.
    missingId: {
      idName = "ivLogo";
      ImageView ivLogo = (ImageView) rootView.findViewById(R.id.ivLogo);
      if (ivLogo == null) {
        break missingId;
      }

      idName = "ivSelect";
      ImageView ivSelect = (ImageView) rootView.findViewById(R.id.ivSelect);
      if (ivSelect == null) {
        break missingId;
      }

      idName = "tvDes";
      TextView tvDes = (TextView) rootView.findViewById(R.id.tvDes);
      if (tvDes == null) {
        break missingId;
      }

      idName = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the row root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ListItemBinding((ConstraintLayout) rootView, ivLogo, ivSelect, tvDes, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
