/*
 * Hosts a payment page in a WebView and finishes with the result the page reports through its
 * script bridge. The flow matches the other wallet screen, except that every navigation stays in
 * the WebView. Progress is shown as a PaymentProcessingDialogFragment looked up by the tag "PPDF",
 * so repeated progress callbacks add at most one dialog. The chrome client calls showProgress on
 * each partial progress update and hideProgress at 100.
 */
package com.alralin.wallets.mobikwik

import android.content.Context
import android.content.Intent
import android.net.http.SslError
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment

import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentProcessingDialogFragment
import com.alralin.commons.PaymentResult
import com.alralin.commons.R
import com.alralin.commons.finishWithCompleteResult
import com.alralin.commons.finishWithErrorResult
import com.alralin.webview.BaseWebViewActivity
import com.google.gson.Gson

class MobikwikWebViewActivity : BaseWebViewActivity() {

    companion object {
        fun newIntent(context: Context, chargeUrl: String): Intent {
            val intent = Intent(context, MobikwikWebViewActivity::class.java)
            intent.putExtra("url", chargeUrl)
            return intent
        }
    }

    /**
     * A missing extra gives an empty string, which is then loaded unchanged.
     */
    private val chargeUrl: String by lazy {
        intent.extras?.getString("url") ?: ""
    }

    override fun getTitleText(): String {
        return getString(R.string.dpay_payment)
    }

    override fun createWebViewClient(): WebViewClient {
        return MobikwikWebViewClient()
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
        // The bridge is registered before the page loads so its scripts can call it from the
        // start.
        webView.addJavascriptInterface(PaymentJsInterface(), "JSInterface")

        webView.loadUrl(chargeUrl)
    }

    override fun showProgress() {
        try {
            // The tag lookup keeps repeated progress calls from stacking dialogs.
            // commitAllowingStateLoss lets the add go through after state is saved, and any
            // exception is swallowed so progress UI cannot end the payment.
            if (findProgressFragment() == null && !isFinishing && !isDestroyed) {
                supportFragmentManager.beginTransaction()
                    .add(PaymentProcessingDialogFragment(), "PPDF")
                    .commitAllowingStateLoss()
            }
        } catch (ignore: Exception) {
        }
    }

    override fun hideProgress() {
        try {
            if (!supportFragmentManager.isDestroyed && !isFinishing && !isDestroyed) {
                // This forces a queued add to complete first. Without it, hideProgress called
                // right after showProgress could miss the dialog and leave it showing.
                supportFragmentManager.executePendingTransactions()
                // The cast assumes only PaymentProcessingDialogFragment uses "PPDF". Any other
                // type would throw ClassCastException, which the catch swallows.
                findProgressFragment()?.let { (it as PaymentProcessingDialogFragment).dismissAllowingStateLoss() }
            }
        } catch (ignore: Exception) {
        }
    }

    private fun findProgressFragment(): Fragment? {
        return supportFragmentManager.findFragmentByTag("PPDF")
    }

    override fun onBackPressed() {
        showCancelDialog().show()
    }

    inner class MobikwikWebViewClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Returns false for every URL, so all navigation, including custom schemes, is left to
            // the WebView.
            return false
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            // Any SSL error cancels the load.
            handler.cancel()
        }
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

    inner class ProgressChromeClient : WebChromeClient() {

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // Only exactly 100 hides the dialog; every other value tries to show it.
            if (newProgress == 100) {
                hideProgress()
            } else {
                showProgress()
            }
        }
    }
}
