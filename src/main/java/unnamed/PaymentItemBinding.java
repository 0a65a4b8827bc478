/*
 * Gives typed access to the seven text views of a payment list row and to its ConstraintLayout
 * root. inflate builds the row from the item_payment layout and hands it to bind, which finds each
 * child by id and throws a NullPointerException naming the first one missing. The constructor
 * stores the root and all seven views as final fields for callers to fill in.
 */
package unnamed;

import org.yy.vip.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class PaymentItemBinding {
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvExtral;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvGive;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvMethod;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvName;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvPayNumber;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvRemain;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvTime;

  public PaymentItemBinding(@androidx.annotation.NonNull
      androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull android.widget.TextView tvExtral,
      @androidx.annotation.NonNull android.widget.TextView tvGive,
      @androidx.annotation.NonNull android.widget.TextView tvMethod,
      @androidx.annotation.NonNull android.widget.TextView tvName,
      @androidx.annotation.NonNull android.widget.TextView tvPayNumber,
      @androidx.annotation.NonNull android.widget.TextView tvRemain,
      @androidx.annotation.NonNull android.widget.TextView tvTime) {
    this.rootView = rootView;
    this.tvExtral = tvExtral;
    this.tvGive = tvGive;
    this.tvMethod = tvMethod;
    this.tvName = tvName;
    this.tvPayNumber = tvPayNumber;
    this.tvRemain = tvRemain;
    this.tvTime = tvTime;
  }

  /**
   * Returns the root given to the constructor, the row's outermost view.
   */
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static PaymentItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout parameters without adding
    // the view, so adding is left to the flag below.
    View root = inflater.inflate(R.layout.item_payment, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null at this point.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated row, not only one from inflate; rootView must be a
   * ConstraintLayout for the cast at the end to succeed.
   */
  @androidx.annotation.NonNull
  public static PaymentItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup records the name of its view so a missing one can be reported.
    String missingId;
    // Each failed lookup breaks out of this block and skips the return, so missingId holds the
    // name of the first absent view; for example, a row lacking tvGive reports "tvGive" even if
    // later views are also absent.
    missingId: {
      missingId = "tvExtral";
      android.widget.TextView tvExtral = rootView.findViewById(R.id.tvExtral);
      if (tvExtral == null) {
        break missingId;
      }

      missingId = "tvGive";
      android.widget.TextView tvGive = rootView.findViewById(R.id.tvGive);
      if (tvGive == null) {
        break missingId;
      }

      missingId = "tvMethod";
      android.widget.TextView tvMethod = rootView.findViewById(R.id.tvMethod);
      if (tvMethod == null) {
        break missingId;
      }

      missingId = "tvName";
      android.widget.TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvPayNumber";
      android.widget.TextView tvPayNumber = rootView.findViewById(R.id.tvPayNumber);
      if (tvPayNumber == null) {
        break missingId;
      }

      missingId = "tvRemain";
      android.widget.TextView tvRemain = rootView.findViewById(R.id.tvRemain);
      if (tvRemain == null) {
        break missingId;
      }

      missingId = "tvTime";
      android.widget.TextView tvTime = rootView.findViewById(R.id.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached once all seven lookups succeed.
      return new PaymentItemBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          tvExtral, tvGive, tvMethod, tvName, tvPayNumber, tvRemain, tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
