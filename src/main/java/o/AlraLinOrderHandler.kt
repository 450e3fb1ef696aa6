/*
 * Creates an Alralin wallet order from the encoded request and checksum and reports its progress
 * to a ResponseListener as Loading, Complete or Error events. autoOrder runs the API call on the
 * io scheduler and hands the result on the main thread to handleOrder. handleOrder either finishes
 * with the returned payment result or, when an activity and request code were given, opens the
 * charge URL through the launcher. Start and result logs choose between the amount and the
 * remaining amount by comparing amount with the decoded auth model.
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
import com.alralin.commons.wallets.WalletOrderType
import com.alralin.graphql.api.WalletCreateOrderMutation
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import o.ChargeUrlLauncher as WalletChargeLauncher
import o.WalletApi as WalletOrderApi
import shared.DisposableBag

class AlraLinOrderHandler(
    private val activity: Activity?,
    private val requestCode: Int?,
    val base64Request: String,
    private val checksum: String,
    val amount: Double?
) : AutoOrderCapability {

    private val orderDisposables: DisposableBag = DisposableBag()
    /**
     * Decoded from base64Request on first use, which is the first start or result log rather than
     * construction.
     */
    private val authModel: AuthModel by lazy { base64Request.asAuthModel() }

    override fun autoOrder(
        orderType: WalletOrderType,
        autoOrderListener: ResponseListener<PaymentResult>
    ) {
        orderDisposables.add(
            WalletOrderApi.createOrder(
                base64Request,
                checksum,
                Wallet.ALRALIN,
                OrderClientInfo.get(),
                orderType = orderType
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
                // Runs when the subscription starts, so Loading reaches the listener before any
                // result or error.
                onOrderStarted(autoOrderListener)
            }.subscribe({
                handleOrder(it.walletCreateOrder, autoOrderListener)
            }, {
                autoOrderListener.onEvent(Response.Error(it))
            })
        )
    }

    override fun dispose() {
        orderDisposables.dispose()
    }

    private fun onOrderStarted(listener: ResponseListener<PaymentResult>) {
        listener.onEvent(Response.Loading)
        if (isAmountGreater())
            PaymentEventTracker.logOrderStarted(
                authModel,
                Wallet.ALRALIN.name,
                amount
            )
        else PaymentEventTracker.logOrderStartedWithRemaining(
            authModel,
            Wallet.ALRALIN.name,
            remainingAmount()
        )
    }

    private fun handleOrder(
        order: WalletCreateOrderMutation.WalletCreateOrder,
        listener: ResponseListener<PaymentResult>
    ) {
        when {
            // Without a charge URL the order result is already final
            order.chargeUrl.isNullOrBlank() -> {
                // Stays null when paymentResult is null or maps to null, which sends control to
                // onFailure with an unknown error.
                var result: PaymentResult? = null
                order.paymentResult?.toPaymentResult()?.also {
                    // Success means the status converts to 1; any other or null status is logged
                    // as a failure but is still delivered as Complete.
                    PaymentEventTracker.logOrderResult(
                        authModel,
                        Wallet.ALRALIN.name,
                        it.status?.toInt() == 1,
                        order.message
                    )
                    listener.onEvent(Response.Complete(it))
                    result = it
                }
                result ?: onFailure(listener, ErrorResult.unknown())
            }
            // With a charge URL, the launcher takes over and this branch sends the listener no
            // event; without an activity or request code it can't launch, so an unknown error is
            // sent.
            activity != null && requestCode != null -> {
                WalletChargeLauncher.launch(
                    activity,
                    requestCode,
                    order.chargeUrl,
                    Wallet.ALRALIN,
                    base64Request,
                    checksum,
                    null,
                    amount
                )
            }
            else -> listener.onEvent(Response.Error(ErrorResult.unknown()))
        }
    }

    private fun onFailure(listener: ResponseListener<PaymentResult>, e: Throwable) {
        if (isAmountGreater())
            PaymentEventTracker.logOrderResult(
                authModel,
                Wallet.ALRALIN.name,
                false,
                null
            )
        else PaymentEventTracker.logOrderResultWithRemaining(
            authModel,
            Wallet.ALRALIN.name,
            false,
            null,
            remainingAmount()
        )
        listener.onEvent(Response.Error(e))
    }

    /**
     * A null amount counts as zero; with an auth amount of 100, an amount of 150 picks the plain
     * logs, while 80 picks the remaining variants with 20.
     */
    private fun isAmountGreater() = (amount ?: 0.0) > authModel.amount
    private fun remainingAmount() = authModel.amount - (amount ?: 0.0)
}
