/*
 * Passes each string the page posts to ScreenshotManager unchanged. WebView runs
 * @JavascriptInterface methods on a background thread, not the main thread.
 */
package com.ixtelin.androidsdk.plugins.wysiwyg;

import android.webkit.JavascriptInterface;

/**
 * The bridge ("AWV") of the overlay's web page: the dashboard's messages (preview a message,
 * capture the screen, show or hide the overlay) go to the screenshot manager.
 */
class ApxJavascriptInterface {
    @JavascriptInterface
    public void postMessage(String data) {
        ScreenshotManager.getInstance().handleJsMessage(data);
    }
}
