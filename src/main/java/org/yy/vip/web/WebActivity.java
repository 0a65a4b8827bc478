/*
 * Hosts a WebView for one address given as the "url" extra. The screen has a title bar showing the
 * page's title, a progress bar, and an optional copy-link button. start builds the intent with
 * both extras; subclasses such as FBActivity can instead put "url" into the intent before
 * onCreate. The chrome client keeps the title and the progress bar in step with the page. Back
 * moves through the page history before leaving the screen, and onDestroy destroys the WebView.
 */
package org.yy.vip.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.yy.vip.R;
import org.yy.vip.base.BaseActivity;

import unnamed.ClipboardUtils;
import unnamed.ResourceUtils;
import unnamed.UmengTracker;
import unnamed.WebViewLayoutBinding;

/**
 * 网页: loads the address inside the app, with the page's title and loading progress; the copy
 * button is shown only when the starter asks for it.
 */
public class WebActivity extends BaseActivity {

    public WebViewLayoutBinding binding;
    public String url;

    /**
     * copy decides whether the copy-link button is shown.
     */
    public static void start(Context context, String url, boolean copy) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("copy", copy);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WebViewLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());
        // This is null when no extra was given. It is loaded and copied unchanged.
        url = getIntent().getStringExtra("url");
        binding.backButton.setOnClickListener(v -> onBackPressed());
        // The button is hidden when the extra is absent.
        binding.copyButton.setVisibility(getIntent().getBooleanExtra("copy", false) ? View.VISIBLE : View.GONE);
        binding.copyButton.setOnClickListener(v -> {
            ClipboardUtils.copy(this, url);
            ResourceUtils.showToast(R.string.link_copied);
            // Tracks the copy with the address and whatever title the bar shows at that moment.
            UmengTracker.getInstance().trackCopyLink(url, binding.titleTextView.getText().toString());
        });
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        // Links open in this page rather than in a browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progressBar.setProgress(newProgress);
                // The bar shows while the page loads and hides once progress reaches 100.
                binding.progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The title bar follows the page's own title as the page reports it.
                binding.titleTextView.setText(title);
            }
        });
        binding.webView.loadUrl(url);
    }

    /** Goes back in the page's history first, and leaves the screen when there is none. */
    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before the activity's own teardown runs.
        binding.webView.destroy();
        super.onDestroy();
    }
}
