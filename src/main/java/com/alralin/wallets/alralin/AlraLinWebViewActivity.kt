package com.alralin.wallets.alralin

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.R
import com.alralin.commons.finishWithCompleteResult
import com.alralin.commons.finishWithErrorResult
import com.alralin.webview.BaseWebViewActivity
import com.google.gson.Gson

class AlraLinWebViewActivity : BaseWebViewActivity() {

    companion object {
        /**
         * The "url" extra key must match the one chargeUrl reads back.
         */
        fun newIntent(context: Context, chargeUrl: String): Intent {
            val intent = Intent(context, AlraLinWebViewActivity::class.java)
            intent.putExtra("url", chargeUrl)
            return intent
        }
    }

    /**
     * Read once, on first access. A missing extra yields an empty string, and that string is
     * passed to loadUrl unchanged.
     */
    private val chargeUrl: String by lazy {
        intent.extras?.getString("url") ?: ""
    }

    override fun getTitleText(): String {
        return getString(R.string.dpay_payment)
    }

    override fun createWebViewClient(): WebViewClient {
        return PaymentWebViewClient()
    }

    override fun createWebChromeClient(): WebChromeClient {
        return ProgressChromeClient()
    }

    override fun isDismissible(): Boolean {
        return false;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val webView = getWebView()
        // The bridge is added before loadUrl so the page's scripts find it under the name
        // "JSInterface" from their first run.
        webView.addJavascriptInterface(PaymentJsInterface(), "JSInterface")

        webView.loadUrl(chargeUrl)
    }

    /**
     * Back does not close the activity directly; leaving goes through the cancel dialog.
     */
    override fun onBackPressed() {
        showCancelDialog().show()
    }

    private inner class PaymentJsInterface {

        @JavascriptInterface
        fun onPaymentComplete(response: String?) {
            try {
                if (response != null) {
                    val paymentResult = Gson().fromJson<PaymentResult>(response, PaymentResult::class.java)
                    finishWithCompleteResult(paymentResult)
                } else {
                    finishWithErrorResult(ErrorResult.unknown())
                }
            } catch (ignore: Exception) {
                finishWithErrorResult(ErrorResult.unknown())
            }
        }
    }

    inner class PaymentWebViewClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            var canOverride = false
            // UPI payment links are handed to an installed UPI app
            if (url.startsWith("upi://pay?")) {
                canOverride = true
                val upiIntent = Intent(Intent.ACTION_VIEW)
                upiIntent.data = Uri.parse(url)
                // With no app able to handle the UPI intent, startActivity throws
                // ActivityNotFoundException, which ends the payment with an error result.
                try {
                    startActivity(upiIntent)
                } catch (e: ActivityNotFoundException) {
                    finishWithErrorResult(ErrorResult.unknown())
                }
            }
            return canOverride
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            // Any certificate error cancels the load rather than proceeding.
            handler.cancel()
        }
    }

    inner class ProgressChromeClient : WebChromeClient() {

        /**
         * Values 0 to 99 call showProgress and 100 calls hideProgress, so showProgress runs many
         * times during a single load.
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            if (newProgress == 100) {
                hideProgress()
            } else {
                showProgress()
            }
        }
    }
}
