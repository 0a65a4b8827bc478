/*
 * Binds the text_view layout, whose root is a TextView, keeping the root and the view with id text
 * as typed fields. inflate inflates without attaching, adds the root to parent only when asked,
 * then calls bind, which throws a NullPointerException if no view with id text is found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.yy.vip.R;

public final class TextViewBinding {
  public final TextView rootView;

  public final TextView text;

  public TextViewBinding(
      TextView rootView,
      TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  public TextView getRoot() {
    return rootView;
  }

  public static TextViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TextViewBinding bind(View rootView) {
    TextView text = (TextView) rootView.findViewById(R.id.text);
    if (text == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("text"));
    }

    // text may be the root itself, since findViewById also matches the view it is called on.
    return new TextViewBinding((TextView) rootView, text);
  }
}
