/*
 * View binding for the buy dialog. bind looks up eight views by id in a fixed order and keeps five
 * of them as fields. The first missing view stops binding with a NullPointerException that names
 * it. rootView2, title and tvTip must exist but are not stored, and the view passed to bind must
 * be a LinearLayout or the cast fails.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.yy.vip.R;

public final class DialogBuyBinding {
  public final Button btnCancel;

  public final Button btnGotIt;

  public final Button btnOk;

  public final LinearLayout layoutBuy;

  public final TextView tvContent;

  /**
   * Only btnCancel, btnGotIt, btnOk, layoutBuy and tvContent are stored; the root and the other
   * three arguments are accepted and ignored.
   */
  public DialogBuyBinding(LinearLayout rootView, Button btnCancel,
      Button btnGotIt, Button btnOk, LinearLayout layoutBuy,
      LinearLayout rootView2, TextView title, TextView tvContent,
      TextView tvTip) {
    this.btnCancel = btnCancel;
    this.btnGotIt = btnGotIt;
    this.btnOk = btnOk;
    this.layoutBuy = layoutBuy;
    this.tvContent = tvContent;
  }

  public static DialogBuyBinding bind(View rootView) {
    // Each lookup records its view name first so the exception can report which one is missing.
    String missingId;
    // Any break jumps past the return to the throw below, carrying the last name recorded; a
    // missing tvContent after six successful lookups is reported as "tvContent".
    missingId: {
      missingId = "btnCancel";
      Button btnCancel = rootView.findViewById(R.id.btnCancel);
      if (btnCancel == null) {
        break missingId;
      }

      missingId = "btnGotIt";
      Button btnGotIt = rootView.findViewById(R.id.btnGotIt);
      if (btnGotIt == null) {
        break missingId;
      }

      missingId = "btnOk";
      Button btnOk = rootView.findViewById(R.id.btnOk);
      if (btnOk == null) {
        break missingId;
      }

      missingId = "layoutBuy";
      LinearLayout layoutBuy = rootView.findViewById(R.id.layoutBuy);
      if (layoutBuy == null) {
        break missingId;
      }

      missingId = "rootView";
      // Looks for a child whose id is rootView inside the given view; this is separate from the
      // rootView parameter itself.
      LinearLayout rootView2 = rootView.findViewById(R.id.rootView);
      if (rootView2 == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvTip";
      TextView tvTip = rootView.findViewById(R.id.tvTip);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires the given view to be a
      // LinearLayout.
      return new DialogBuyBinding((LinearLayout) rootView, btnCancel, btnGotIt, btnOk, layoutBuy,
          rootView2, title, tvContent, tvTip);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
