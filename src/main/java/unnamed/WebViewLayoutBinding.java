/*
 * Binds the activity_web screen to a holder of its back and copy buttons, content area, progress
 * bar, title text and WebView. inflate creates the tree and can attach it to a parent before
 * calling bind. bind looks up each required ID in order and throws NullPointerException naming the
 * first missing one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.yy.vip.R;

public final class WebViewLayoutBinding {
  public final ConstraintLayout rootView;

  public final ImageButton backButton;

  public final ConstraintLayout contentView;

  public final ProgressBar progressBar;

  public final TextView titleTextView;

  public final WebView webView;

  public final ImageButton copyButton;

  /**
   * Parameters follow bind's alphabetical lookup order (backBtn, contentView, copyBtn,
   * progressBar, titleBg, titleTV, webview). contentView is a nested ConstraintLayout distinct
   * from rootView.
   */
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

  /**
   * With no parent, no parent layout params apply and nothing is attached.
   */
  public static WebViewLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WebViewLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the screen root, so bind gets the layout's top view even
    // when a parent is passed.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  public static WebViewLayoutBinding bind(View rootView) {
    // Each lookup records its ID name first, so a missing view is reported by that name.
    String idName;
    // A break skips the return and reaches the throw with idName naming the failed lookup.
    missingId: {
      idName = "backBtn";
      ImageButton backButton = (ImageButton) rootView.findViewById(R.id.backBtn);
      if (backButton == null) {
        break missingId;
      }

      idName = "contentView";
      ConstraintLayout contentView = (ConstraintLayout) rootView.findViewById(R.id.contentView);
      if (contentView == null) {
        break missingId;
      }

      idName = "copyBtn";
      ImageButton copyButton = (ImageButton) rootView.findViewById(R.id.copyBtn);
      if (copyButton == null) {
        break missingId;
      }

      idName = "progressBar";
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      idName = "titleBg";
      View titleBg = rootView.findViewById(R.id.titleBg);
      if (titleBg == null) {
        break missingId;
      }

      idName = "titleTV";
      TextView titleTV = (TextView) rootView.findViewById(R.id.titleTV);
      if (titleTV == null) {
        break missingId;
      }

      idName = "webview";
      // webview is checked last. If only it and backBtn were missing, the message would name
      // backBtn, because the first failure stops the search.
      WebView webview = (WebView) rootView.findViewById(R.id.webview);
      if (webview == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; otherwise ClassCastException is thrown.
      return new WebViewLayoutBinding((ConstraintLayout) rootView, backButton, contentView,
          copyButton, progressBar, titleBg, titleTV, webview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
