/*
 * View binding for the item_expire layout. inflate creates the view, and bind looks up seven child
 * views by id in a fixed order, keeping the root and four text views as fields. The first missing
 * id stops binding with a NullPointerException that names it. The three title views must exist but
 * are not stored.
 */
package unnamed;

import org.yy.vip.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ExpireBinding {
  public final LinearLayout rootView;

  public final TextView tvCount;

  public final TextView tvExpire;

  public final TextView tvExpireTime;

  public final TextView tvName;

  /**
   * tvCountTitle, tvExpireTitle and tvNameTitle are accepted so the parameter list matches bind's
   * lookups, but they are not kept.
   */
  public ExpireBinding(LinearLayout rootView, TextView tvCount,
      TextView tvCountTitle, TextView tvExpire, TextView tvExpireTime,
      TextView tvExpireTitle, TextView tvName, TextView tvNameTitle) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvExpire = tvExpire;
    this.tvExpireTime = tvExpireTime;
    this.tvName = tvName;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ExpireBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with parent and false lets parent supply layout params without attaching the view,
    // and the view is attached only through addView below. parent must therefore be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_expire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ExpireBinding bind(View rootView) {
    // Each lookup records its view name first so the exception can report which one is missing.
    String missingId;
    // A failed lookup breaks out of this block, skips the constructor call and reaches the throw
    // with the last name recorded.
    missingId: {
      missingId = "tvCount";
      TextView tvCount = rootView.findViewById(R.id.tvCount);
      if (tvCount == null) {
        break missingId;
      }

      missingId = "tvCountTitle";
      TextView tvCountTitle = rootView.findViewById(R.id.tvCountTitle);
      if (tvCountTitle == null) {
        break missingId;
      }

      missingId = "tvExpire";
      TextView tvExpire = rootView.findViewById(R.id.tvExpire);
      if (tvExpire == null) {
        break missingId;
      }

      missingId = "tvExpireTime";
      TextView tvExpireTime = rootView.findViewById(R.id.tvExpireTime);
      if (tvExpireTime == null) {
        break missingId;
      }

      missingId = "tvExpireTitle";
      TextView tvExpireTitle = rootView.findViewById(R.id.tvExpireTitle);
      if (tvExpireTitle == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvNameTitle";
      TextView tvNameTitle = rootView.findViewById(R.id.tvNameTitle);
      if (tvNameTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new ExpireBinding((LinearLayout) rootView, tvCount, tvCountTitle, tvExpire, tvExpireTime, tvExpireTitle, tvName, tvNameTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
