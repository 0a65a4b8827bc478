/*
 * Binds the views of the item_choose layout to final fields: a root ConstraintLayout, a
 * description text, an icon image, a price text and a title text. inflate creates the layout and
 * hands it to bind. bind looks up each child by id and either builds the binding or throws, naming
 * the first id it could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.yy.vip.R;

public final class ItemChooseBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView chooseIcon;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  public ItemChooseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView description,
      @NonNull ImageView chooseIcon, @NonNull TextView price, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.chooseIcon = chooseIcon;
    this.price = price;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. The view is added by
    // hand afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one that is missing is reported by its name.
    String missingId;
    // Each step records the id it is about to check before looking it up. A break skips the return
    // and reaches the throw with that id in the message; for example, a missing price view gives
    // "Missing required view with ID: price".
    missingId: {
      missingId = "des";
      TextView description = rootView.findViewById(R.id.des);
      if (description == null) {
        break missingId;
      }

      missingId = "ivChoose";
      ImageView chooseIcon = rootView.findViewById(R.id.ivChoose);
      if (chooseIcon == null) {
        break missingId;
      }

      missingId = "price";
      TextView price = rootView.findViewById(R.id.price);
      if (price == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root passed in must itself be a ConstraintLayout, or this cast throws.
      return new ItemChooseBinding((ConstraintLayout) rootView, description, chooseIcon, price,
          title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
