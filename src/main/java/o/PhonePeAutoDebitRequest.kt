/*
 * Runs one wallet auto-debit call and reports its outcome to a listener and to analytics.
 * autoDebit makes the call on the IO scheduler and sends Loading when subscribed. It then delivers
 * the result on the main thread to handleDebit, or an error to handleError; reportResult runs on
 * every path. The auth model is decoded from the base64 request on first use and reused after
 * that. dispose cancels a call that is still pending.
 */
package o

import com.alralin.commons.AuthModel
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.wallets.Wallet
import com.alralin.graphql.api.WalletAutoDebitMutation
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class PhonePeAutoDebitRequest(
  val base64Request:String,
  private val checksum:String,
  private val tokens:ArrayList<String>?,
  val amountLimit:Double?
) : AutoDebitCapability {
  private val disposable = CompositeDisposable()
  /**
   * Decoded on first access and cached, so the parse runs at most once per request.
   */
  private val authModelLazy:Lazy<AuthModel> = lazy {
    base64Request.asAuthModel()
  }
  private val authModel:AuthModel
  get() = this.authModelLazy.value as AuthModel
  /**
   * A null limit counts as 0.0: a limit of 500.0 with an amount of 300.0 gives true, and a null
   * limit with any positive amount gives false.
   */
  private val isAmountAboveLimit:Boolean get() = (this.amountLimit ?: 0.0) > this.authModel.amount
  /**
   * Read only when the limit does not exceed the amount, e.g. amount 700.0 with limit 500.0 gives
   * 200.0.
   */
  private val amountDifference:Double get() {
    val amount:Double = this.authModel.amount
    return amount - (this.amountLimit ?: 0.0)
  }

  override fun dispose() {
    this.disposable.dispose()
  }

  override fun autoDebit(autoDebitListener:ResponseListener<PaymentResult>) {
    this.disposable.add(WalletApi.autoDebit(
            this.base64Request,
            this.checksum,
            Wallet.PHONEPE,
            this.tokens,
            Sessions.requestId(),
            phonePeVersionCode()
    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe { showLoading(autoDebitListener, this) }.subscribe(Consumer<WalletAutoDebitMutation.WalletAutoDebit> {
      this.handleDebit(it, autoDebitListener)
    }, Consumer<Throwable> { this.handleError(autoDebitListener, it) }))
  }

  private fun handleDebit(
    result: WalletAutoDebitMutation.WalletAutoDebit,
    autoDebitListener: ResponseListener<PaymentResult>
  ) {
    val payResult:PaymentResult? = result.paymentResult?.let { it.toPaymentResult() }
    if (payResult != null) {
      // Success means the status converts to 1; a null status counts as failure.
      this.reportResult(payResult.status?.toInt() == 1, result.message)
      autoDebitListener.onEvent(Response.Complete(payResult))
    } else {
      this.reportResult(false, null)
      this.handleError(autoDebitListener, ErrorResult.unknown())
    }
  }

  private fun reportResult(isSuccess: Boolean, result: String?) {
    // A limit above the amount gets the plain result event; otherwise the event also carries how
    // far the amount exceeds the limit.
    if (this.isAmountAboveLimit) {
      WalletAnalytics.onAutoDebitResult(this.authModel,  Wallet.PHONEPE.name, isSuccess,  result)
    } else {
      WalletAnalytics.onAutoDebitResultWithDifference(this.authModel,  Wallet.PHONEPE.name,
              isSuccess,  result,  this.amountDifference)
    }
  }

  private fun handleError(autoDebitListener:ResponseListener<PaymentResult>, error:Throwable) {
    this.reportResult(false, null)
    autoDebitListener.onEvent(Response.Error(`error`))
  }


  companion object {
    /**
     * Sends Loading before the request goes out; the initiation event is logged only when the
     * limit is greater than the amount.
     */
    fun showLoading(listener: ResponseListener<PaymentResult>, request: PhonePeAutoDebitRequest) {
      listener.onEvent(Response.`Loading`)
      if(request.isAmountAboveLimit) {
        WalletAnalytics.onAutoDebitInitiated(request.authModel, Wallet.PHONEPE.name,  request.amountLimit)
      }
    }
  }
}
