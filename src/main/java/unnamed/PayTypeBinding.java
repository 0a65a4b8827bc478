/*
 * Binds a payment-type view tree by looking up a cancel button, five option views, a nested layout
 * with id rootView and a title text, and fails on the first one that is missing. Only bind is
 * offered, so the caller inflates the layout and passes its root in. The fields keep the cancel
 * button and the five option views.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.yy.vip.R;

public final class PayTypeBinding {
  @NonNull
  public final Button btnCancel;

  /**
   * The option views are typed as plain View, so each may be any view class in the layout.
   */
  @NonNull
  public final View btnCard;

  @NonNull
  public final View btnCash;

  @NonNull
  public final View btnOther;

  @NonNull
  public final View btnWechat;

  @NonNull
  public final View btnZhifubao;

  /**
   * Receives the outer root, every view that bind found, the nested layout and the title. The
   * fields are assigned from the cancel button and the five option views.
   */
  public PayTypeBinding(@NonNull ConstraintLayout root, @NonNull Button btnCancel,
      @NonNull View btnCard, @NonNull View btnCash, @NonNull View btnOther,
      @NonNull View btnWechat, @NonNull View btnZhifubao, @NonNull ConstraintLayout rootView,
      @NonNull TextView title) {
    this.btnCancel = btnCancel;
    this.btnCard = btnCard;
    this.btnCash = btnCash;
    this.btnOther = btnOther;
    this.btnWechat = btnWechat;
    this.btnZhifubao = btnZhifubao;
  }

  @NonNull
  public static PayTypeBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one that is missing is reported by its name.
    String missingId;
    // A missing view stops at its break with missingId naming it; for example, no btnOther view
    // gives "Missing required view with ID: btnOther".
    missingId: {
      missingId = "btnCancel";
      Button btnCancel = rootView.findViewById(R.id.btnCancel);
      if (btnCancel == null) {
        break missingId;
      }

      missingId = "btnCard";
      View btnCard = rootView.findViewById(R.id.btnCard);
      if (btnCard == null) {
        break missingId;
      }

      missingId = "btnCash";
      View btnCash = rootView.findViewById(R.id.btnCash);
      if (btnCash == null) {
        break missingId;
      }

      missingId = "btnOther";
      View btnOther = rootView.findViewById(R.id.btnOther);
      if (btnOther == null) {
        break missingId;
      }

      missingId = "btnWechat";
      View btnWechat = rootView.findViewById(R.id.btnWechat);
      if (btnWechat == null) {
        break missingId;
      }

      missingId = "btnZhifubao";
      View btnZhifubao = rootView.findViewById(R.id.btnZhifubao);
      if (btnZhifubao == null) {
        break missingId;
      }

      missingId = "rootView";
      // This search runs inside the passed root, so it finds a descendant with id rootView. That
      // view is separate from the outer root, which is cast to ConstraintLayout below.
      ConstraintLayout rootView2 = rootView.findViewById(R.id.rootView);
      if (rootView2 == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      return new PayTypeBinding((ConstraintLayout) rootView, btnCancel, btnCard, btnCash, btnOther,
          btnWechat, btnZhifubao, rootView2, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
