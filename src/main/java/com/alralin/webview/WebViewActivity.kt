/*
 * Displays an arbitrary page with a caller-supplied title in a dismissible WebView screen.
 * newIntent writes "title" and "url", which the lazy fields read back, defaulting to empty
 * strings. Progress is driven by page start and finish events in the WebViewClient, because no
 * chrome client is supplied. No script bridge is registered.
 */
package com.alralin.webview

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

class WebViewActivity : BaseWebViewActivity() {

    companion object {
        /**
         * The extra keys here must match those read by webTitle and webUrl.
         */
        fun newIntent(context: Context, title: String, url: String): Intent {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("url", url)
            return intent
        }
    }

    private val webTitle: String by lazy {
        intent.extras?.getString("title") ?: ""
    }

    private val webUrl: String by lazy {
        intent.extras?.getString("url") ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val webView = getWebView()
        webView.loadUrl(webUrl)
    }

    override fun getTitleText(): String {
        return webTitle
    }

    override fun createWebViewClient(): WebViewClient? {
        return PageWebViewClient()
    }

    override fun createWebChromeClient(): WebChromeClient? {
        // Returning null leaves the base activity without a chrome client, so progress comes only
        // from PageWebViewClient.
        return null
    }


    override fun isDismissible(): Boolean {
        return true;
    }

    private inner class PageWebViewClient : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            // Each page start, including redirects, shows progress, and the matching
            // onPageFinished hides it.
            showProgress()
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView, url: String) {
            hideProgress()
            super.onPageFinished(view, url)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Every link opens inside this WebView.
            return false
        }

    }
}
