/*
 * Callback pair through which an in-app web view reports load success or failure.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.utils;

import android.webkit.WebView;

/** Told when an in-app web view has loaded its content or failed to. */
public interface WebViewCallback {
    void onContentLoaded(WebView webView);

    void onContentFailed(WebView webView);
}
