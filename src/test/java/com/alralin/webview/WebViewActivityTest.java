/*
 * Checks WebViewActivity opened by newIntent with a title and a URL. The URL is what its WebView
 * last loaded, the title becomes the activity's title, and onBackPressed finishes it. The @Config
 * runs it on a plain Application, so the manifest's Application class is not created for this
 * test.
 */
package com.alralin.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The plain web page (pay-later terms) opens its URL under its title and may be closed with back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebViewActivityTest {

    @Test
    public void termsPageLoadsItsUrlAndBackClosesIt() {
        Application app = RuntimeEnvironment.getApplication();
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class,
                WebViewActivity.Companion.newIntent(app, "Terms", "http://localhost/terms")).setup().get();
        assertEquals("http://localhost/terms", shadowOf(page.getWebView()).getLastLoadedUrl());
        // The title given to newIntent is applied as the activity's own title, not only as text
        // inside the layout.
        assertEquals("Terms", page.getTitle().toString());
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }
}
