/*
 * Runs one Paytm charge from start to finish. startPayment creates the order on the server and
 * then opens the Paytm transaction screen. The screen's answer, from the callback or from
 * onActivityResult, goes back to the server, and the server's verification decides what the caller
 * receives. The listener stored by startPayment and the composite of Rx subscriptions are shared
 * by every step. The host must forward activity results to onActivityResult and call dispose when
 * done.
 */
package o

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alralin.commons.AuthModel
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.wallets.Wallet
import com.alralin.graphql.api.PaytmOrderMutation
import com.alralin.graphql.api.VerifyAndUpdateTxnMutation
import com.alralin.graphql.type.Customer
import com.apollographql.apollo.api.Input
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import o.PaytmAnalytics as AnalyticsLogger
import org.json.JSONObject

/**
 * After dispose, the composite disposes anything added to it at once, so later order or
 * verification requests on this instance are cancelled immediately.
 */
class PaytmWalletHandler(
    val base64Request: String,
    private val checksum: String,
    private val orderIds: ArrayList<String>?,
    private val deductionAmount: Double?
) : PaymentHandler {

    /**
     * Decoded once, on first use; every analytics call and netAmount() read this same model.
     */
    private val authModel by lazy { base64Request.asAuthModel() }
    /**
     * Replaced by each startPayment call. If one instance is started twice, the later listener
     * gets every report, including those of the first charge.
     */
    private var listener: ResponseListener<PaymentResult>? = null
    /**
     * The order request and each verification request are added here and never removed, so the
     * composite grows by one per request until dispose.
     */
    private val disposables = CompositeDisposable()

    override fun startPayment(
        activity: Activity,
        chargeWalletListener: ResponseListener<PaymentResult>
    ) {
        // Kept so the later Paytm callbacks and the verification step can report to the caller;
        // events raised before this is set are dropped.
        listener = chargeWalletListener

        // Logged before the order request exists, so init counts every attempt, including attempts
        // that fail to create an order.
        AnalyticsLogger.logInit(authModel)

        // The request runs on the IO scheduler and its results return on the main thread, so the
        // Paytm screen launch and the listener calls happen there. A missing success URL, failure
        // URL or order number is sent as an empty string, and orderIds goes as the offer tags,
        // null allowed.
        disposables.add(
            PaymentRepositoryProvider.repository().createPaytmOrder(
                authModel.accountKey, authModel.merchantKey, authModel.toCustomer(),
                authModel.postPaymentUrl?.success ?: "", authModel.postPaymentUrl?.failure ?: "",
                authModel.orderNumber ?: "", authModel.amount, checksum, base64Request, orderIds
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // doOnSubscribe runs before the order request is made, so the caller sees
                    // Loading before any result or error.
                    AnalyticsLogger.logWalletSelected(authModel, Wallet.PAYTM.name, netAmount())
                    chargeWalletListener.onEvent(Response.Loading)
                }
                .subscribe(
                    {
                        // The created order's transaction reference is logged as the order id of
                        // the init status.
                        AnalyticsLogger.logPaymentStatus(
                            authModel,
                            "Success",
                            "PaytmPaymentInitStatus",
                            it.createPaytmOrder.transactionRefNumber
                        )
                        // No Complete event is sent here; the outcome arrives later through the
                        // Paytm callback or onActivityResult, then verification.
                        launchPaytm(activity, it)
                    },
                    {
                        // An order failure is logged twice: as a failed wallet result with no
                        // message, and as a failed init status with no order id. Then the
                        // throwable reaches the caller unchanged.
                        AnalyticsLogger.logWalletResult(authModel, Wallet.PAYTM.name, false, null, netAmount())
                        AnalyticsLogger.logPaymentStatus(
                            authModel,
                            "Failed",
                            "PaytmPaymentInitStatus"
                        )
                        chargeWalletListener.onEvent(Response.Error(it))
                    }
                )
        )
    }

    /**
     * id is required. A null phone, email or meta becomes a defined Input holding null, not an
     * absent one.
     */
    private fun AuthModel.toCustomer() =
        Customer(
            customer.id,
            Input.fromNullable(customer.phone),
            Input.fromNullable(customer.email),
            Input.fromNullable(customer.meta)
        )

    /**
     * Reads the created order's fields and hands them to startPaytm, with the amount in its string
     * form.
     */
    private fun launchPaytm(activity: Activity, data: PaytmOrderMutation.Data) {
        val createPaytmOrder = data.createPaytmOrder
        startPaytm(
            activity,
            createPaytmOrder.transactionRefNumber,
            createPaytmOrder.merchantId,
            createPaytmOrder.txnToken,
            createPaytmOrder.amount.toString(),
            createPaytmOrder.callbackUrl
        )
    }

    private fun startPaytm(
        activity: Activity,
        orderId: String,
        appKey: String,
        midKey: String,
        postUrl: String,
        token: String
    ) {
        // Logged with the transaction reference before the screen opens, so the order event is
        // recorded even if the screen never answers.
        AnalyticsLogger.logOrder(authModel, orderId)

        // Only onTransactionResponse goes on to server verification; every failure callback
        // reports locally through onPaymentError. A network error uses code FE001, a cancellation
        // uses the user-cancelled result, and every other failure uses FE004.
        PaytmTransactionStarter(PaytmRequest(orderId, appKey, midKey, postUrl, token), object : PaytmCallback {
            override fun onTransactionResponse(bundle: Bundle) {
                // The raw Paytm result is turned into a JSON string and sent to the server, which
                // decides the outcome; the order id is the transaction reference returned when the
                // order was created.
                verifyTransaction(PaytmResponseParser.toJson(bundle).toString(), orderId)
            }

            override fun onNetworkError() {
                onPaymentError(ErrorResult("FE001", "No network connection"))
            }

            override fun onPageError(inErrorMessage: String) {
                onPaymentError(ErrorResult("FE004", inErrorMessage))
            }

            override fun onError(inErrorMessage: String) {
                onPaymentError(ErrorResult("FE004", inErrorMessage))
            }

            override fun onWebError(inErrorCode: Int, inErrorMessage: String, inFailingUrl: String) {
                // For example, code 404 with message Not Found gives "404 : Not Found : " followed
                // by the failing URL.
                onPaymentError(ErrorResult("FE004", "$inErrorCode : $inErrorMessage : $inFailingUrl"))
            }

            override fun onCancelled() {
                onPaymentError(ErrorResult.userCancelled())
            }

            override fun onTransactionFailed(message: String, bundle: Bundle) {
                onPaymentError(ErrorResult("FE004", "Transaction failed"))
            }
        })
            // 777 is the request code of the Paytm transaction screen
            .start(activity, 777)
    }

    /**
     * The host screen must forward its activity results here; results with any other request code
     * are ignored.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // This must match the request code passed to start() above, or results from the Paytm
        // screen are ignored.
        if (requestCode == 777) {
            val json = PaytmResponseParser.toResponse(resultCode, data)
            // A missing or blank "response" extra gives an empty order id, which is reported as a
            // failed transaction without asking the server to verify it.
            val orderId = data?.getStringExtra("response")?.run {
                // optString returns an empty string when ORDERID is missing, so that case fails
                // the same way as a missing extra.
                if (isNotBlank()) JSONObject(this).optString("ORDERID") else ""
            } ?: ""

            // For example, a response whose ORDERID is A1 is verified under reference A1, with the
            // whole parsed object sent as the PSP response.
            if (orderId.isEmpty()) onPaymentError(ErrorResult("FE004", "Transaction failed"))
            else verifyTransaction(json.toString(), orderId)
        }
    }

    /**
     * Shared by the callback path and the activity-result path. It logs the raw response, asks the
     * server to verify and record the transaction, and reports Loading, then Complete or Error, to
     * the stored listener.
     */
    fun verifyTransaction(response: String?, transactionRefNumber: String) {
        // Logged as Success before the server is asked, so this event records that a response
        // arrived, not the verified outcome.
        AnalyticsLogger.logTransaction(
            authModel,
            "Success",
            response,
            orderId = transactionRefNumber
        )

        disposables.add(
            PaymentRepositoryProvider.repository()
                .verifyAndUpdateTxn(authModel.accountKey, authModel.merchantKey, transactionRefNumber, response)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { listener?.run { onEvent(Response.Loading) } }
                .subscribe(
                    {
                        handleVerifyResult(it, transactionRefNumber)
                    },
                    {
                        onVerifyFailed(it)
                    }
                )
        )
    }

    /**
     * The status event follows the server's boolean status, while the caller's result depends only
     * on whether paymentResult is present.
     */
    private fun handleVerifyResult(data: VerifyAndUpdateTxnMutation.Data, orderId: String) {
        AnalyticsLogger.logPaymentStatus(
            authModel,
            if (data.verifyAndUpdateTxn.status) "Success" else "Failed",
            "PaytmPaymentStatus",
            orderId
        )
        // A null paymentResult means the server gave no usable outcome, so the caller gets an
        // unknown error instead of Complete.
        data.verifyAndUpdateTxn.paymentResult?.run {
            // Analytics counts the wallet result as a success only when the status parses to 1;
            // the caller still receives Complete for any non-null result.
            AnalyticsLogger.logWalletResult(
                authModel,
                Wallet.PAYTM.name,
                this?.status?.toInt() == 1,
                this.subStatusName,
                netAmount()
            )
            listener?.run {
                onEvent(Response.Complete(toPaymentResult()))
            }
        } ?: listener?.run {
            onEvent(Response.Error(ErrorResult.unknown()))
        }
    }

    /**
     * A network or server error during verification is reported like an order failure: a failed
     * wallet result, a failed status with no order id, and the throwable passed to the caller.
     */
    private fun onVerifyFailed(e: Throwable) {
        AnalyticsLogger.logWalletResult(authModel, Wallet.PAYTM.name, false, null, netAmount())
        AnalyticsLogger.logPaymentStatus(
            authModel,
            "Failed",
            "PaytmPaymentStatus"
        )
        listener?.run {
            onEvent(Response.Error(e))
        }
    }

    /**
     * Reports locally detected failures without a server check, logging the message both as the
     * wallet result and as the transaction response.
     */
    fun onPaymentError(e: ErrorResult) {
        // The ErrorResult itself reaches the caller, so its code, such as FE001 or FE004, arrives
        // unchanged.
        AnalyticsLogger.logWalletResult(authModel, Wallet.PAYTM.name, false, e.message, netAmount())
        AnalyticsLogger.logTransaction(
            authModel,
            "Failed",
            responseBody = e.message
        )
        listener?.run {
            onEvent(Response.Error(e))
        }
    }

    /**
     * The amount after any deduction, used only for analytics. For example, an amount of 500.0
     * with a deduction of 50.0 gives 450.0; a null deduction leaves the full amount.
     */
    private fun netAmount(): Double {
        return authModel.amount.minus(deductionAmount ?: 0.0)
    }

    override fun dispose() {
        // Cancels pending order and verification requests, so their success and error handlers no
        // longer run.
        disposables.dispose()
    }
}
