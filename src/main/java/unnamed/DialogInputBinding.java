/*
 * Holds typed references to the views of an inflated input layout. inflate builds the view tree
 * and passes it to bind, which looks up the edit field and the title and throws with the missing
 * view's resource name if either is absent.
 */
package unnamed;

import org.yy.vip.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogInputBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final TextView titleText;

  public DialogInputBinding(@NonNull LinearLayout rootView, @NonNull EditText inputText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.inputText = inputText;
    this.titleText = titleText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so bind always receives the inflated root; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets a failed lookup skip the constructor call while id still holds the id
    // that failed.
    missingId: {
      id = R.id.tvContent;
      EditText inputText = rootView.findViewById(id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new DialogInputBinding((LinearLayout) rootView, inputText, titleText);
    }
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
