/*
 * Checks WebActivity in two ways: opened from the About screen's privacy button, and opened
 * directly with a copy flag. ShadowWebView feeds progress and title and sets whether the page can
 * go back. The intent About starts is passed unchanged into WebActivity, so the first test covers
 * both what About sends and how the page uses it.
 */
package org.yy.vip.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.yy.vip.settings.AboutActivity;

import unnamed.ClipboardUtils;
import unnamed.UmengTracker;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void aboutsPrivacyLinkOpensThePageWithItsTitleAndProgress() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.binding.btnPrivacy.performClick();
        Intent intent = shadowOf(about).getNextStartedActivity();
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        ShadowWebView page = shadowOf(web.binding.webView);
        assertEquals("https://app.example/public/privacy.html", page.getLastLoadedUrl());
        // Without the "copy" extra, the copy button stays hidden.
        assertEquals(View.GONE, web.binding.copyButton.getVisibility());

        // Progress under 100 shows the bar with that value, and 100 hides it. The title given by
        // onReceivedTitle appears in titleTextView.
        page.getWebChromeClient().onProgressChanged(web.binding.webView, 40);
        assertEquals(View.VISIBLE, web.binding.progressBar.getVisibility());
        assertEquals(40, web.binding.progressBar.getProgress());
        page.getWebChromeClient().onReceivedTitle(web.binding.webView, "隐私政策");
        page.getWebChromeClient().onProgressChanged(web.binding.webView, 100);
        assertEquals("隐私政策", web.binding.titleTextView.getText().toString());
        assertEquals(View.GONE, web.binding.progressBar.getVisibility());

        // Back walks the page's history before it leaves the screen.
        page.setCanGoBack(true);
        // While the page has history, the back button calls goBack once and keeps the screen open.
        // Without history, the screen finishes.
        web.binding.backButton.performClick();
        assertEquals(1, page.getGoBackInvocations());
        assertEquals(false, web.isFinishing());
        page.setCanGoBack(false);
        web.binding.backButton.performClick();
        assertEquals(true, web.isFinishing());
    }

    @Test
    public void copyButtonOnlyWhereAskedCopiesTheLink() {
        UmengTracker.init(RuntimeEnvironment.getApplication());
        // With copy set to true the button shows, and a click puts the loaded url on the clipboard
        // and shows the copied toast.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", "https://app.example/public/guid/index.html").putExtra("copy", true);
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, web.binding.copyButton.getVisibility());
        web.binding.copyButton.performClick();
        assertEquals("https://app.example/public/guid/index.html", ClipboardUtils.getText(web));
        assertEquals("链接已复制", ShadowToast.getTextOfLatestToast());
    }
}
