/*
 * View binding for the item_info layout. inflate builds the view tree and bind checks each
 * required TextView by id, failing with the first id that cannot be found. The binding keeps the
 * root and the description, name, percentage and value texts.
 */
package unnamed;

import org.yy.vip.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemInfoBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvValue;

  /**
   * The two title views are only checked for presence in bind; they are not stored.
   */
  public ItemInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDes,
      @NonNull TextView tvName, @NonNull TextView tvPercentage,
      @NonNull TextView tvPercentageTitle, @NonNull TextView tvValue,
      @NonNull TextView tvValueTitle) {
    this.rootView = rootView;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvPercentage = tvPercentage;
    this.tvValue = tvValue;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attaching stays under this method's control. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoBinding bind(@NonNull View rootView) {
    String missingId;
    // Any lookup that returns null breaks out with that id. The lookups run in a fixed order, so
    // the first missing view is the one reported.
    missing: {
      TextView tvDes = (TextView) rootView.findViewById(R.id.tvDes);
      if (tvDes == null) {
        missingId = "tvDes";
        break missing;
      }

      TextView tvName = (TextView) rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        missingId = "tvName";
        break missing;
      }

      TextView tvPercentage = (TextView) rootView.findViewById(R.id.tvPercentage);
      if (tvPercentage == null) {
        missingId = "tvPercentage";
        break missing;
      }

      TextView tvPercentageTitle = (TextView) rootView.findViewById(R.id.tvPercentageTitle);
      if (tvPercentageTitle == null) {
        missingId = "tvPercentageTitle";
        break missing;
      }

      TextView tvValue = (TextView) rootView.findViewById(R.id.tvValue);
      if (tvValue == null) {
        missingId = "tvValue";
        break missing;
      }

      TextView tvValueTitle = (TextView) rootView.findViewById(R.id.tvValueTitle);
      if (tvValueTitle == null) {
        missingId = "tvValueTitle";
        break missing;
      }

      // Casts the root to ConstraintLayout, which throws if the layout root is a different type.
      return new ItemInfoBinding((ConstraintLayout) rootView, tvDes, tvName, tvPercentage,
          tvPercentageTitle, tvValue, tvValueTitle);
    }
    // Only reachable through a break, so missingId names a real missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
