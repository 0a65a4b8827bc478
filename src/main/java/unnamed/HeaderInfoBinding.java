/*
 * Holds the back button and three text views of the header_info layout, found once by bind. The
 * inflate overloads inflate the layout, optionally add it to a parent, then hand the root to bind,
 * which checks each required id in turn and throws on the first missing one.
 */
package unnamed;

import org.yy.vip.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class HeaderInfoBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Called by bind with views already null-checked; it does no checks of its own.
   */
  public HeaderInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backBtn,
      @NonNull View titleBg, @NonNull TextView contentText, @NonNull TextView timeText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.contentText = contentText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies LayoutParams and the returned view is
    // the layout root; addView below then attaches it.
    View root = inflater.inflate(R.layout.header_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a missing view breaks out with that name.
    String missingId;
    missingId: {
      missingId = "backBtn";
      ImageButton backBtn = (ImageButton) rootView.findViewById(R.id.backBtn);
      if (backBtn == null) {
        break missingId;
      }

      missingId = "titleBg";
      View titleBg = rootView.findViewById(R.id.titleBg);
      if (titleBg == null) {
        break missingId;
      }

      // Field names differ from ids: contentText, timeText and titleText come from tvContent,
      // tvTime and tvTitle, and the error message uses the id name.
      missingId = "tvContent";
      TextView contentText = (TextView) rootView.findViewById(R.id.tvContent);
      if (contentText == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView timeText = (TextView) rootView.findViewById(R.id.tvTime);
      if (timeText == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView titleText = (TextView) rootView.findViewById(R.id.tvTitle);
      if (titleText == null) {
        break missingId;
      }

      return new HeaderInfoBinding((ConstraintLayout) rootView, backBtn, titleBg, contentText,
          timeText, titleText);
    }
    // Reached only through a break; titleBg must also exist even though no field holds it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
