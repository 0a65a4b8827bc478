package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the back and copy buttons, progress bar, title text and WebView of this layout. bind also
 * requires titleBg, which is not stored.
 */
public final class WebViewLayoutBinding {
  public final ConstraintLayout rootView;

  public final ImageButton backButton;

  public final ConstraintLayout contentView;

  public final ProgressBar progressBar;

  public final TextView titleTextView;

  public final WebView webView;

  public final ImageButton copyButton;

  public WebViewLayoutBinding(ConstraintLayout rootView, ImageButton backButton,
      ConstraintLayout contentView, ImageButton copyButton,
      ProgressBar progressBar, View titleBg, TextView titleTV,
      WebView webview) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.contentView = contentView;
    this.copyButton = copyButton;
    this.progressBar = progressBar;
    this.titleTextView = titleTV;
    this.webView = webview;
  }

  public ConstraintLayout getRootView() {
    return rootView;
  }

  public static WebViewLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds the view afterwards, so attachToParent true with a null parent
   * throws.
   */
  public static WebViewLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131361868, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing view. A view of the wrong type fails with ClassCastException at its
   * cast, not with the missing-view error.
   */
  public static WebViewLayoutBinding bind(View rootView) {
    // Each lookup records its ID name first, so a missing view is reported by that name.
    String idName;
    // Any null lookup breaks to the throw below, which names that view's ID.
    missingId: {
      idName = "backBtn";
      ImageButton backButton = (ImageButton) rootView.findViewById(2131165254);
      if (backButton == null) {
        break missingId;
      }

      idName = "contentView";
      ConstraintLayout contentView = (ConstraintLayout) rootView.findViewById(2131165386);
      if (contentView == null) {
        break missingId;
      }

      idName = "copyBtn";
      ImageButton copyButton = (ImageButton) rootView.findViewById(2131165387);
      if (copyButton == null) {
        break missingId;
      }

      idName = "progressBar";
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(2131165597);
      if (progressBar == null) {
        break missingId;
      }

      idName = "titleBg";
      View titleBg = rootView.findViewById(2131165684);
      if (titleBg == null) {
        break missingId;
      }

      idName = "titleTV";
      TextView titleTV = (TextView) rootView.findViewById(2131165686);
      if (titleTV == null) {
        break missingId;
      }

      idName = "webview";
      WebView webview = (WebView) rootView.findViewById(2131165887);
      if (webview == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new WebViewLayoutBinding((ConstraintLayout) rootView, backButton, contentView,
          copyButton, progressBar, titleBg, titleTV, webview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
