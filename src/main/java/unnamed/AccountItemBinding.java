/*
 * Holds typed references to the two text views of the account_item layout. inflate builds the view
 * tree and hands it to bind, which looks up each view by ID and throws a NullPointerException
 * naming the first ID not found.
 */
package unnamed;

import org.yy.vip.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class AccountItemBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvName;

  public AccountItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAccount,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvAccount = tvAccount;
    this.tvName = tvName;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that fit it, but attaching is left to
    // the flag, so the inflater never adds the view itself.
    View root = inflater.inflate(R.layout.account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID name so a missing view can be reported.
    String missingId;
    // A failed lookup breaks out of this labeled block with missingId still holding its name,
    // which skips the return; the root must itself be a ConstraintLayout or the cast throws.
    missingId: {
      missingId = "tvAccount";
      TextView tvAccount = (TextView) rootView.findViewById(R.id.tvAccount);
      if (tvAccount == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      return new AccountItemBinding((ConstraintLayout) rootView, tvAccount, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
