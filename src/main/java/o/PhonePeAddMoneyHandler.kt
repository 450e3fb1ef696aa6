/*
 * Starts a PhonePe add-money payment from order and customer data decoded from base64Request. It
 * asks PhonePeService for a redirect URL and opens that URL with startActivityForResult. The
 * listener given to startPayment is stored so that onActivityResult, which the host activity must
 * forward, can relay the PhonePeOperation's later events to it. The listener gets Loading at
 * subscription and Error if the request fails; a successful request only opens PhonePe and sends
 * no event. dispose() cancels pending requests.
 */
package o

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.apollographql.apollo.api.Input
import com.alralin.commons.AuthModel
import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.wallets.Wallet
import com.alralin.graphql.api.WalletAddMoneyMutation
import com.alralin.graphql.type.Customer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class PhonePeAddMoneyHandler(
    val base64Request: String,
    private val checksum: String,
    private val promoId: Int?,
    private val discount: Double?
) : PaymentHandler {

    private val disposables = CompositeDisposable()

    /**
     * Null until startPayment runs, so events reaching onActivityResult before then are dropped by
     * the safe calls.
     */
    private var listener: ResponseListener<PaymentResult>? = null

    private val authModel by lazy {
        base64Request.asAuthModel()
    }

    override fun startPayment(activity: Activity, chargeWalletListener: ResponseListener<PaymentResult>) {

        this.listener = chargeWalletListener

        val accountKey = authModel.accountKey
        val merchantKey = authModel.merchantKey
        val customer = asCustomer(authModel)
        // A missing success URL or order number is sent as an empty string rather than null.
        val paymentUrl = authModel.postPaymentUrl?.success ?: ""
        val orderNumber = authModel.orderNumber ?: ""
        val amount = authModel.amount
        val wallet = Wallet.PHONEPE.toGraphQlWallet()

        // doOnSubscribe fires when subscribe is called, so the start is logged and Loading sent
        // before the request runs on IO.
        val disposable = PhonePeService.instance.addMoney(
            merchantKey, accountKey, checksum, base64Request, wallet, customer,
            amount, paymentUrl, promoId, orderNumber
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { startTracking(chargeWalletListener) }
            .subscribe(
                { onAddMoneySuccess(activity, it) },
                { onAddMoneyError(chargeWalletListener, it) }
            )

        disposables.add(disposable)
    }

    private fun onAddMoneySuccess(
        activity: Activity,
        walletResult: WalletAddMoneyMutation.WalletAddMoney
    ) {
        // The payment outcome is not known here; it arrives later through onActivityResult.
        openPhonePe(activity, walletResult.redirectUrl)
    }

    private fun onAddMoneyError(chargeWalletListener: ResponseListener<PaymentResult>, it: Throwable) {
        // Failure is logged with the discounted amount, the same value logged at start.
        WalletAnalytics.logFailure(authModel, Wallet.PHONEPE.name, false, null, amountAfterDiscount())
        chargeWalletListener.onEvent(Response.Error(it))
    }

    private fun startTracking(listener: ResponseListener<PaymentResult>) {
        WalletAnalytics.logStart(authModel, Wallet.PHONEPE.name, amountAfterDiscount())
        listener.onEvent(Response.Loading)
    }

    /**
     * Example: amount 100.0 with discount 10.0 gives 90.0; a null discount gives 100.0.
     */
    private fun amountAfterDiscount(): Double = authModel.amount - (discount ?: 0.0)

    fun onActivityResult(requestCode: Int, phonePeAutoDebitOperation: PhonePeOperation) {
        // Results for any other request code are ignored, so the code must match the one used in
        // openPhonePe.
        if (requestCode == REQUEST_CODE_PHONEPE_CALLBACK) {

            // Each event is re-wrapped and forwarded to the stored listener, keeping Complete's
            // data and Error's throwable.
            phonePeAutoDebitOperation.observe(object : ResponseListener<PaymentResult> {
                override fun onEvent(response: Response<PaymentResult>) {
                    when (response) {
                        is Response.Complete<PaymentResult> -> listener?.onEvent(
                            Response.Complete(
                                response.data
                            )
                        )
                        is Response.Error -> listener?.onEvent(Response.Error(response.throwable))
                        Response.Loading -> listener?.onEvent(Response.Loading)
                    }
                }
            })

        }
    }

    override fun dispose() {
        disposables.dispose()
    }

    private fun asCustomer(authModel: AuthModel): Customer {
        val id = authModel.customer.id
        // Input.fromNullable lets a null phone, email or meta be sent as an absent GraphQL field,
        // while id is passed as is.
        val phone = Input.fromNullable(authModel.customer.phone)
        val email = Input.fromNullable(authModel.customer.email)
        val meta = Input.fromNullable(authModel.customer.meta)
        return Customer(id, phone, email, meta)
    }

    private fun openPhonePe(activity: Activity, phonePeUrl: String) {
        val uri = Uri.parse(phonePeUrl)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        activity.startActivityForResult(intent, REQUEST_CODE_PHONEPE_CALLBACK)
    }

    private companion object {
        /**
         * Shared by openPhonePe and onActivityResult to pair the PhonePe result with this handler.
         */
        const val REQUEST_CODE_PHONEPE_CALLBACK = 9002
    }
}
