/*
 * Finds the views of an input dialog layout by id and keeps the two buttons, the text field and
 * the title for callers. `bind` checks five ids in order and throws, naming the first one missing.
 * Otherwise it builds the binding from the view it was given, which callers inflate themselves and
 * which must be a `LinearLayout`.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import org.yy.vip.R;

public final class InputDialogBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView title;

  public InputDialogBinding(@NonNull LinearLayout root, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull EditText edit, @NonNull LinearLayout rootView,
      @NonNull TextView title) {
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.edit = edit;
    this.title = title;
  }

  @NonNull
  public static InputDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a missing view can be reported by name.
    String missingId;
    // A `break` here skips the `return` and lands on the `throw`, with `missingId` holding the
    // name set just before the failed lookup.
    missingId: {
      missingId = "btnCancel";
      Button btnCancel = (Button) rootView.findViewById(R.id.btnCancel);
      if (btnCancel == null) {
        break missingId;
      }

      missingId = "btnOk";
      Button btnOk = (Button) rootView.findViewById(R.id.btnOk);
      if (btnOk == null) {
        break missingId;
      }

      missingId = "edit";
      EditText edit = (EditText) rootView.findViewById(R.id.edit);
      if (edit == null) {
        break missingId;
      }

      // `findViewById` also matches the view it is called on. So this check passes either when a
      // child carries the `rootView` id or when the passed view itself does.
      missingId = "rootView";
      LinearLayout rootLayout = (LinearLayout) rootView.findViewById(R.id.rootView);
      if (rootLayout == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = (TextView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The passed view is cast to `LinearLayout` only after all five lookups succeed. A root of
      // another type throws `ClassCastException` here, not the missing-view error.
      return new InputDialogBinding((LinearLayout) rootView, btnCancel, btnOk, edit, rootLayout,
          title);
    }
    // For example, if `btnCancel` and `btnOk` exist but `edit` does not, the message ends with
    // `edit`, and `rootView` and `title` are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
