/*
 * A hand-written binding whose inflated item_value root is itself the TextView, so getRoot and
 * tvValue return the same view. inflate casts that root, which throws ClassCastException if the
 * layout's root is not a TextView.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import org.yy.vip.R;

/**
 * One value row: a single TextView.
 */
public final class ValueItemBinding {
  public final TextView tvValue;

  public ValueItemBinding(TextView tvValue) {
    this.tvValue = tvValue;
  }

  public TextView getRoot() {
    return tvValue;
  }

  public static ValueItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new ValueItemBinding((TextView) inflater.inflate(R.layout.item_value, parent, attachToParent));
  }
}
