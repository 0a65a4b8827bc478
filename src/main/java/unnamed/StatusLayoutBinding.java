/*
 * Binds the item_vip layout, whose root is a FrameLayout, to a holder exposing its single TextView
 * with ID text. inflate builds the view and can attach it to a parent, then calls bind. bind
 * throws NullPointerException naming text if that view is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.yy.vip.R;

public final class StatusLayoutBinding {
  public final FrameLayout rootView;

  public final TextView textView;

  public StatusLayoutBinding(FrameLayout rootView, TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  public FrameLayout getRootView() {
    return rootView;
  }

  public static StatusLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StatusLayoutBinding bind(View rootView) {
    // idName records the lookup in progress so the exception below can name it.
    String idName;
    missingId: {
      idName = "text";
      TextView textView = (TextView) rootView.findViewById(R.id.text);
      if (textView == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; any other type throws ClassCastException.
      return new StatusLayoutBinding((FrameLayout) rootView, textView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
