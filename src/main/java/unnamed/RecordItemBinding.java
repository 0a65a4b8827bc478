/*
 * Binds the record_item layout's three TextViews (count, money, time) to fields, either by
 * inflating the layout or by looking them up in an existing view. inflate hands its result to
 * bind, which checks each view in turn.
 */
package unnamed;

import org.yy.vip.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RecordItemBinding {
  public final ConstraintLayout rootView;

  public final TextView tvCount;

  public final TextView tvMoney;

  public final TextView tvTime;

  public RecordItemBinding(ConstraintLayout rootView, TextView tvCount,
      TextView tvMoney, TextView tvTime) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is always inflated unattached and then added by hand, so parent must be non-null
   * when attachToParent is true.
   */
  public static RecordItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * missingId is set before each lookup, so the exception names the first absent view; if tv_money
   * is missing the message ends with tvMoney and tv_time is never searched. The final cast expects
   * the root to be a ConstraintLayout.
   */
  public static RecordItemBinding bind(View rootView) {
    String missingId;
    missing: {
      missingId = "tvCount";
      TextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missing;
      }

      missingId = "tvMoney";
      TextView tvMoney = rootView.findViewById(R.id.tv_money);
      if (tvMoney == null) {
        break missing;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missing;
      }

      return new RecordItemBinding((ConstraintLayout) rootView, tvCount, tvMoney, tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
