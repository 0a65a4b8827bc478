/*
 * Holds direct references to the views of the cart item layout, so callers can set text and
 * listeners without searching the view tree again. `inflate` builds the layout, optionally adds it
 * to the parent, and passes the new root to `bind`. `bind` looks up five views by id in a fixed
 * order. It either returns a filled binding or throws, naming the first view it could not find.
 * The fields never change after construction.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.yy.vip.R;

public final class CartItemBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TextView btnReduce;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvUnit;

  /**
   * Stores the references as given, without checks. `bind` is the path that guarantees each one is
   * non-null.
   */
  public CartItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAdd,
      @NonNull TextView btnReduce, @NonNull TextView tvCount, @NonNull TextView tvServiceName,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnReduce = btnReduce;
    this.tvCount = tvCount;
    this.tvServiceName = tvServiceName;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent) {
    // Passing `false` makes `inflate` return the item's own root. With `true` it would return
    // `parent`, and `bind` would then search and cast the parent instead.
    View root = inflater.inflate(R.layout.item_cart, parent, false);
    if (attachToParent) {
      // The view is added before `bind` runs, so it is already in `parent` even if `bind` then
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartItemBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a missing view can be reported by name.
    String missingId;
    // A `break` leaves this labeled block, skips the `return` and reaches the `throw` with
    // `missingId` still set. For example, if `btnAdd` and `btnReduce` are found but `tvCount` is
    // not, the message ends with `tvCount`.
    missingId: {
      missingId = "btnAdd";
      TextView btnAdd = (TextView) rootView.findViewById(R.id.btnAdd);
      if (btnAdd == null) {
        break missingId;
      }

      missingId = "btnReduce";
      TextView btnReduce = (TextView) rootView.findViewById(R.id.btnReduce);
      if (btnReduce == null) {
        break missingId;
      }

      missingId = "tvCount";
      TextView tvCount = (TextView) rootView.findViewById(R.id.tvCount);
      if (tvCount == null) {
        break missingId;
      }

      missingId = "tvServiceName";
      TextView tvServiceName = (TextView) rootView.findViewById(R.id.tvServiceName);
      if (tvServiceName == null) {
        break missingId;
      }

      missingId = "tvUnit";
      TextView tvUnit = (TextView) rootView.findViewById(R.id.tvUnit);
      if (tvUnit == null) {
        break missingId;
      }

      // The root must be a `ConstraintLayout`, or this cast throws `ClassCastException` after all
      // five lookups have passed.
      return new CartItemBinding((ConstraintLayout) rootView, btnAdd, btnReduce, tvCount,
          tvServiceName, tvUnit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
