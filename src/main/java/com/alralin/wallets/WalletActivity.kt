/*
 * Runs either a wallet link flow or a charge flow, as the intent extras choose. setUpWallet maps
 * the Wallet type to a handler and then starts that handler's link or charge action. The action's
 * listener shows progress while loading and finishes with WalletDetails, a PaymentResult or an
 * error. Handlers that launch other activities get those results through onActivityResult when
 * they implement ActivityResultHandler. Back press finishes as user-cancelled, and onDestroy
 * releases the handler.
 */
package com.alralin.wallets

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.finishWithCompleteResult
import com.alralin.commons.finishWithErrorResult
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails
import com.alralin.wallets.models.WalletFlow
import core.ActivityResultHandler
import core.ActivityWalletBinding
import core.AmazonPay
import core.MobikwikHandler
import core.NativeWalletHandler
import core.PaytmHandler
import core.PhonePeHandler
import core.WalletHandler

class WalletActivity : Activity() {
  private lateinit var binding: ActivityWalletBinding
  /**
   * Stays null for wallet types setUpWallet does not map, which makes the activity finish.
   */
  private var walletVariant: WalletHandler? = null

  private val flow by lazy {
    // A missing extra, or one that is not a WalletFlow, becomes NONE, which leads to finish() in
    // setUpWallet.
    intent.getSerializableExtra(FLOW) as? WalletFlow ?: WalletFlow.NONE
  }

  private val base64Request by lazy {
    intent.extras?.getString(KEY_BASE64_REQUEST).orEmpty()
  }

  private val checksum by lazy {
    intent.extras?.getString(KEY_CHECKSUM).orEmpty()
  }

  private val walletType by lazy {
    intent.getSerializableExtra(WALLET_TYPE) as Wallet
  }

  private val offerTags by lazy {
    intent.extras?.getStringArrayList(OFFER_TAGS)
  }

  private val chargeUrl by lazy {
    intent.extras?.getString(URL)
  }

  /**
   * Bundle.getDouble returns 0.0 when the key is missing or holds null, so this is null only when
   * the intent has no extras at all.
   */
  private val walletBalance by lazy {
    intent.extras?.getDouble(WALLET_BALANCE)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityWalletBinding.inflate(layoutInflater)
    setContentView(binding.root)

    setUpWallet()
  }

  private fun setUpWallet() {
    // 787 and 1511 are the request codes for the wallets that start other activities
    walletVariant = when (walletType) {
      Wallet.PAYTM -> PaytmHandler(base64Request, checksum, offerTags, walletBalance)
      Wallet.MOBIKWIK -> MobikwikHandler(
          this, 787, base64Request, checksum, chargeUrl,
          offerTags, walletBalance
      )
      Wallet.AMAZONPAY -> AmazonPay.Handler(
          base64Request, checksum, offerTags, walletBalance
      )
      Wallet.PHONEPE -> PhonePeHandler(
          base64Request, checksum, offerTags, walletBalance
      )
      Wallet.ALRALIN -> NativeWalletHandler(
          this, 1511, base64Request, checksum, offerTags,
          chargeUrl, walletBalance
      )
      else -> null
    }

    when (flow) {
      // Because of the ?. chain, a null handler, or a handler without a link action, starts
      // nothing here.
      WalletFlow.LINK_ACCOUNT -> walletVariant?.getLinkAction()?.linkAccount(
          this,
          object : ResponseListener<WalletDetails> {
            override fun onEvent(response: Response<WalletDetails>) {
              when (response) {
                is Response.Complete -> {
                  hideProgress()
                  // The Complete data is cast to the type this listener is declared for. A
                  // successful link returns the linked account's details to the caller.
                  finishWithWalletDetails(response.data as WalletDetails)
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
          }
      )
      // Same pattern as the link flow, but completion carries a PaymentResult and errors go
      // through handleChargeError.
      WalletFlow.CHARGE -> walletVariant?.getChargeAction()?.charge(this,
          object : ResponseListener<PaymentResult> {
            override fun onEvent(response: Response<PaymentResult>) {
              when (response) {
                is Response.Complete -> {
                  hideProgress()
                  finishWithPaymentResult(response.data as PaymentResult)
                }
                is Response.Error -> {
                  hideProgress()
                  handleChargeError(response.throwable)
                }
                Response.Loading -> {
                  showProgress()
                }
              }
            }
          }
      )
      else -> finish()
    }

    // This runs after the flow step, so an unmapped wallet closes the activity even when a valid
    // flow was given.
    if (walletVariant == null) finish()
  }

  override fun onActivityResult(
    requestCode: Int, resultCode: Int, data: Intent?
  ) {
    super.onActivityResult(requestCode, resultCode, data)
    (walletVariant as? ActivityResultHandler)?.handleActivityResult(
        this, requestCode, resultCode, data
    )
  }

  fun showProgress() {
    binding.progressBar.visibility = View.VISIBLE
  }

  fun hideProgress() {
    // INVISIBLE keeps the bar's layout space, so the screen does not shift when progress toggles.
    binding.progressBar.visibility = View.INVISIBLE
  }

  fun finishWithWalletDetails(walletDetails: WalletDetails) {
    finishWithCompleteResult(walletDetails)
  }

  fun handleError(errorResult: Throwable) {
    finishWithErrorResult(errorResult)
  }

  fun finishWithPaymentResult(paymentResult: PaymentResult) {
    finishWithCompleteResult(paymentResult)
  }

  fun handleChargeError(errorResult: Throwable) {
    finishWithErrorResult(errorResult)
  }

  override fun onBackPressed() {
    // Leaving by back press reports a user cancellation instead of returning no result.
    finishWithErrorResult(ErrorResult.userCancelled())
  }

  override fun onDestroy() {
    // Gives the handler a chance to free its resources. The ?. skips this when no handler was
    // created.
    walletVariant?.release()
    super.onDestroy()
  }

  companion object {
    private const val KEY_CHECKSUM = "checksum"
    private const val KEY_BASE64_REQUEST = "base64_request"
    private const val WALLET_TYPE = "wallet_type"
    private const val OFFER_TAGS = "offer_tags"
    private const val URL = "url"
    private const val WALLET_BALANCE = "wallet_balance"
    private const val FLOW = "flow"

    /**
     * Both nullable arguments may be null. A null chargeUrl is read back as null, and a null
     * walletBalance is read back as 0.0.
     */
    fun createIntent(
        context: Context,
        base64Request: String,
        checksum: String,
        flow: WalletFlow,
        wallet: Wallet,
        offerTags: List<String>?,
        chargeUrl: String?,
        walletBalance: Double?
    ): Intent = Intent(context, WalletActivity::class.java).apply {
      putExtra(FLOW, flow)
      putExtra(KEY_BASE64_REQUEST, base64Request)
      putExtra(KEY_CHECKSUM, checksum)
      putExtra(WALLET_TYPE, wallet)
      putExtra(URL, chargeUrl)
      putExtra(WALLET_BALANCE, walletBalance)
      // The list is copied into an ArrayList because the bundle API takes ArrayList. A null list
      // is stored as null and read back as null by offerTags.
      putStringArrayListExtra(
          OFFER_TAGS, offerTags?.let {
        ArrayList(it)
      }
      )
    }
  }
}
