/*
 * Holds the views of a confirm dialog layout, found by id under a given root view. bind looks up
 * seven views in a fixed order and throws a NullPointerException naming the first one absent. The
 * constructor keeps only the cancel and OK buttons as fields.
 */
package unnamed;

import android.view.View;

import org.yy.vip.R;

public final class ConfirmDialogBinding {
  @androidx.annotation.NonNull
  public final android.widget.Button btnCancel;

  @androidx.annotation.NonNull
  public final android.widget.Button btnOk;

  public ConfirmDialogBinding(@androidx.annotation.NonNull
      androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull android.widget.Button btnCancel,
      @androidx.annotation.NonNull android.widget.Button btnOk,
      @androidx.annotation.NonNull android.widget.TextView des,
      @androidx.annotation.NonNull android.widget.ImageView img,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView2,
      @androidx.annotation.NonNull android.widget.TextView tip,
      @androidx.annotation.NonNull android.widget.TextView title) {
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
  }

  /**
   * The root itself must be a ConstraintLayout, since the result casts it; any other view type
   * makes the cast throw ClassCastException.
   */
  @androidx.annotation.NonNull
  public static ConfirmDialogBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup records the name of its view so a missing one can be reported.
    String missingId;
    // Breaking out of this labeled block skips the return, so reaching the throw means a lookup
    // failed and missingId names it.
    missingId: {
      missingId = "btnCancel";
      android.widget.Button btnCancel = rootView.findViewById(R.id.btnCancel);
      if (btnCancel == null) {
        break missingId;
      }

      missingId = "btnOk";
      android.widget.Button btnOk = rootView.findViewById(R.id.btnOk);
      if (btnOk == null) {
        break missingId;
      }

      missingId = "des";
      android.widget.TextView des = rootView.findViewById(R.id.des);
      if (des == null) {
        break missingId;
      }

      missingId = "img";
      android.widget.ImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      missingId = "rootView";
      // This searches for a child whose id is rootView, which is separate from the root argument
      // passed in.
      androidx.constraintlayout.widget.ConstraintLayout rootView2 = rootView.findViewById(R.id.rootView);
      if (rootView2 == null) {
        break missingId;
      }

      missingId = "tip";
      android.widget.TextView tip = rootView.findViewById(R.id.tip);
      if (tip == null) {
        break missingId;
      }

      missingId = "title";
      android.widget.TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new ConfirmDialogBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          btnCancel, btnOk, des, img, rootView2, tip, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
