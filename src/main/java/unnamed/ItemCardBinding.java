/*
 * Holds the views of the item_card layout. inflate creates the layout unattached, adds it to the
 * parent on request, and then bind looks up the four required TextViews by id and wraps them with
 * the root CardView.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import org.yy.vip.R;

public final class ItemCardBinding {
  public final CardView root;

  public final TextView tvCardCount;

  public final TextView tvCount;

  public final TextView tvMoney;

  public final TextView tvNickName;

  public ItemCardBinding(CardView root, TextView tvCardCount, TextView tvCount, TextView tvMoney,
      TextView tvNickName) {
    this.root = root;
    this.tvCardCount = tvCardCount;
    this.tvCount = tvCount;
    this.tvMoney = tvMoney;
    this.tvNickName = tvNickName;
  }

  public CardView getRoot() {
    return root;
  }

  /**
   * Inflation never attaches directly; the root is added to parent afterwards. bind therefore
   * always receives the inflated root, and parent must be non-null when attachToParent is true.
   */
  public static ItemCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ids in a fixed order and records each name before its lookup. The first null
   * breaks out of the labelled block, so the exception names that id. The root view must itself be
   * a CardView for the cast to succeed.
   */
  public static ItemCardBinding bind(View rootView) {
    String missingId;
    missingId: {
      missingId = "tvCardCount";
      TextView tvCardCount = rootView.findViewById(R.id.tvCardCount);
      if (tvCardCount == null) {
        break missingId;
      }

      missingId = "tvCount";
      TextView tvCount = rootView.findViewById(R.id.tvCount);
      if (tvCount == null) {
        break missingId;
      }

      missingId = "tvMoney";
      TextView tvMoney = rootView.findViewById(R.id.tvMoney);
      if (tvMoney == null) {
        break missingId;
      }

      missingId = "tvNickName";
      TextView tvNickName = rootView.findViewById(R.id.tvNickName);
      if (tvNickName == null) {
        break missingId;
      }

      return new ItemCardBinding((CardView) rootView, tvCardCount, tvCount, tvMoney, tvNickName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
