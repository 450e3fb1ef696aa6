/*
 * WebView with JavaScript enabled that keeps a reference to the last client set on it.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.videoinapp.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** The web view of an HTML in-app: JavaScript on, and it keeps the client it was given. */
public class InAppWebView extends WebView {
    /**
     * Null until setWebViewClient is first called.
     */
    private WebViewClient client;

    @SuppressLint("SetJavaScriptEnabled")
    public InAppWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        this.client = client;
        super.setWebViewClient(client);
    }

    @Override
    public WebViewClient getWebViewClient() {
        // Returns the stored client, so callers get back the exact object they passed in.
        return client;
    }
}
