/*
 * Reuses WebActivity for a fixed page. No "copy" extra is set, so the copy button stays hidden.
 */
package org.yy.vip.web;

import android.os.Bundle;

/**
 * 意见反馈: the feedback page of the app's site, shown as WebActivity shows a page.
 */
public class FBActivity extends WebActivity {

    public static final String URL = "https://app.example/public/feedback.html";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This must happen before super.onCreate, because that call reads the "url" extra.
        getIntent().putExtra("url", URL);
        super.onCreate(savedInstanceState);
    }
}
