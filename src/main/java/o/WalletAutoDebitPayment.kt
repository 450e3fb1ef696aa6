/*
 * Runs a wallet auto-debit with Wallet.MOBIKWIK and reports the outcome to a ResponseListener.
 * execute sends the request on the io scheduler and handles its result or error on the main
 * thread. A result without a charge URL completes with its payment result; a charge URL is opened
 * through ChargeUrlLauncher when an activity and request code exist. Start and failure tracking
 * use the full or partial form depending on paidAmount, and dispose cancels the pending call.
 */
package o

import android.app.Activity
import com.alralin.commons.AuthModel
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.wallets.Wallet
import com.alralin.graphql.api.WalletAutoDebitMutation
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import shared.DisposableBag as DisposableHolder

class WalletAutoDebitPayment(private val activity: Activity?, private val requestCode: Int?,
                             val base64Request: String, private val checksum: String,
                             private val extraParams: ArrayList<String>?,
                             val paidAmount: Double?) : PaymentProcess {

  /**
   * Holds the subscription made in execute so that dispose can cancel it.
   */
  private val disposable = DisposableHolder()

  /**
   * Parsed from base64Request only on first access, then reused by every tracking call.
   */
  private val authModel: AuthModel by lazy {
    base64Request.asAuthModel()
  }


  override fun execute(autoDebitListener: ResponseListener<PaymentResult>) {
    disposable += WalletApi.autoDebit(base64Request,
        checksum, Wallet.MOBIKWIK, extraParams)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { notifyLoading(autoDebitListener) }
        .subscribe({ onAutoDebit(autoDebitListener, it) }, { onDebitError(autoDebitListener, it) })
  }

  private fun onAutoDebit(autoDebitListener: ResponseListener<PaymentResult>,
                          debit: WalletAutoDebitMutation.WalletAutoDebit) {
    processDebit(debit, autoDebitListener)
  }

  private fun processDebit(debit: WalletAutoDebitMutation.WalletAutoDebit,
                           listener: ResponseListener<PaymentResult>) {
    when {
      // With no charge URL, the debit's own payment result decides the outcome, and status 1 is
      // tracked as success; a null paymentResult or conversion goes to fail with an unknown error.
      debit.chargeUrl.isNullOrBlank() -> {
        debit.paymentResult?.let { it.toPaymentResult() }?.let {
          WalletAutoDebitEvent.trackResult(authModel,
              Wallet.MOBIKWIK.name, it.status == 1, debit.message)
          listener.onEvent(Response.Complete(it))
        } ?: fail(listener, ErrorResult.unknown())
      }
      // The listener gets no event on this branch, because the launched charge URL takes over the
      // flow.
      activity != null && requestCode != null -> {
        // A charge URL has to be opened before the debit completes
        ChargeUrlLauncher.launch(activity, requestCode, debit.chargeUrl, Wallet.MOBIKWIK, base64Request, checksum, extraParams, paidAmount)
      }
      else -> {
        // A charge URL that cannot be launched is reported as an unknown error, without any
        // tracking.
        listener.onEvent(Response.Error(ErrorResult.unknown()))
      }
    }
  }

  private fun fail(listener: ResponseListener<PaymentResult>, e: Throwable) {
    // Uses the same full-or-partial split as notifyLoading, so a failure is tracked in the form
    // its start was.
    if (isFullyPaid()) {
      WalletAutoDebitEvent.trackResult(authModel,
          Wallet.MOBIKWIK.name, false, null)
    } else {
      WalletAutoDebitEvent.trackPartialResult(authModel,
          Wallet.MOBIKWIK.name, false, null, remainingAmount())
    }
    listener.onEvent(Response.Error(e))
  }

  private fun onDebitError(listener: ResponseListener<PaymentResult>, e: Throwable) {
    fail(listener, e)
  }

  private fun isFullyPaid(): Boolean {
    // The test is strictly greater: with amount 100.0, a paidAmount of 100.0 gives false and 150.0
    // gives true, and a null paidAmount counts as 0.0.
    return (paidAmount ?: 0.0) > authModel.amount
  }

  private fun remainingAmount(): Double {
    // For example, amount 100.0 and paidAmount 40.0 give 60.0, and a null paidAmount gives the
    // full amount.
    return authModel.amount - (paidAmount ?: 0.0)
  }

  private fun notifyLoading(autoDebitListener: ResponseListener<PaymentResult>) {
    // This runs from doOnSubscribe, so Loading reaches the listener before any result or error.
    autoDebitListener.onEvent(Response.Loading)
    if (isFullyPaid()) {
      WalletAutoDebitEvent.startTracking(authModel, Wallet.MOBIKWIK.name, paidAmount)
    } else {
      WalletAutoDebitEvent.startPartialTracking(authModel, Wallet.MOBIKWIK.name,
          remainingAmount())
    }
  }

  override fun dispose() {
    disposable.dispose()
  }
}
