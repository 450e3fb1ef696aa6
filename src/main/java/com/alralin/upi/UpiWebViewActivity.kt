/*
 * Runs a UPI collect payment inside the base web view screen. The extras that createIntent writes
 * are read lazily. onCreate registers a JavaScript bridge and starts the collect operation when a
 * VPA is present. The operation's listener toggles progress and either loads the returned page URL
 * or finishes with the error. That page then reports its outcome through the bridge, which parses
 * it, records a tracking event and finishes with the result; onDestroy disposes the operation.
 */
package com.alralin.upi

import android.content.Context
import android.content.Intent
import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.finishWithCompleteResult
import com.alralin.commons.finishWithErrorResult
import com.alralin.webview.BaseWebViewActivity
import com.google.gson.Gson
import core.EnabledSdk
import core.UpiCollectOperations

class UpiWebViewActivity : BaseWebViewActivity() {

  /**
   * Falls back to an empty string when the extra or the extras bundle is missing, so the collect
   * call never receives null.
   */
  private val base64Request by lazy {
    intent.extras?.getString(KEY_BASE64_REQUEST).orEmpty()
  }

  private val checksum by lazy {
    intent.extras?.getString(KEY_CHECKSUM).orEmpty()
  }

  private val vpa by lazy {
    intent.extras?.getString(KEY_VPA).orEmpty()
  }

  /**
   * The listener maps each Response state onto the screen: Loading shows progress, Complete loads
   * the URL and Error ends the activity.
   */
  private val upiCollectOperations by lazy {
    UpiCollectOperations(object : ResponseListener<String> {
      override fun onEvent(response: Response<String>) {
        when (response) {
          is Response.Complete -> {
            hideProgress()
            // The completed collect request carries the page URL to show
            if (!TextUtils.isEmpty(response.data as CharSequence?)) {
              webView.loadUrl(response.data as String?)
            }
          }
          is Response.Error -> {
            hideProgress()
            handleError(response.throwable)
          }
          Response.Loading -> {
            showProgress()
          }
        }
      }
    })
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Page scripts reach onPaymentComplete under the name "JSInterface". It is registered before
    // startIfValid, so it exists before any page that the collect operation loads.
    webView.addJavascriptInterface(PaymentJsInterface(), "JSInterface")

    startIfValid()
  }

  private fun startIfValid() {
    // A blank or missing VPA closes the screen with a plain finish rather than an error result.
    if (!TextUtils.isEmpty(vpa)) {
      startUpiCollect()
    } else {
      finish()
    }
  }

  override fun getPaymentMethod(): String = "UPI"

  override fun createWebViewClient(): WebViewClient = UpiWebViewClient()

  override fun createWebChromeClient(): WebChromeClient? = null

  override fun isBackNavigationEnabled(): Boolean = true

  private fun startUpiCollect() {
    upiCollectOperations.start(base64Request, checksum, vpa)
  }

  private inner class PaymentJsInterface {
    @JavascriptInterface
    fun onPaymentComplete(paymentResult: String?) {
      // A null payload and any exception from parsing or handling both end in the unknown error
      // result.
      try {
        if (paymentResult != null) {
          val result = Gson().fromJson(paymentResult, PaymentResult::class.java)
          handleResult(result)
          finishWithCompleteResult(result)
        } else {
          finishWithErrorResult(ErrorResult.unknown())
        }
      } catch (exception: Exception) {
        finishWithErrorResult(ErrorResult.unknown())
      }
    }
  }

  private fun handleResult(result: PaymentResult) {
    // Only status 1 counts as success. Any other value, for example 0, is tracked as "failed" with
    // "false".
    val isSuccess = result.status == 1
    EnabledSdk.trackEvent(
      base64Request, "UPI_COLLECT",
      if (isSuccess) "success" else "failed", isSuccess.toString()
    )
  }

  fun handleError(throwable: Throwable) {
    finishWithErrorResult(throwable)
  }

  /**
   * Back press opens the cancel dialog from the base class instead of closing at once.
   */
  override fun onBackPressed() {
    showCancelDialog().show()
  }

  override fun onDestroy() {
    upiCollectOperations.dispose()
    super.onDestroy()
  }

  class UpiWebViewClient : WebViewClient() {

    // Pages with certificate errors are never loaded
    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
      handler.cancel()
    }

    /**
     * Returning false lets the WebView itself load every navigation, including redirects the
     * payment page triggers.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
      return false
    }
  }

  companion object {
    private const val KEY_BASE64_REQUEST = "base64_request"
    private const val KEY_CHECKSUM = "checksum"
    private const val KEY_VPA = "vpa"

    /**
     * The three extras written here are the only inputs this activity reads.
     */
    fun createIntent(
        context: Context,
        base64Request: String,
        checksum: String,
        vpa: String,
    ): Intent {
      val intent = Intent(context, UpiWebViewActivity::class.java)
      intent.putExtra(KEY_BASE64_REQUEST, base64Request)
      intent.putExtra(KEY_CHECKSUM, checksum)
      intent.putExtra(KEY_VPA, vpa)
      return intent
    }
  }
}
