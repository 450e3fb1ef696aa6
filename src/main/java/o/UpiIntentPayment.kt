/*
 * Runs one UPI intent payment. It reports Loading, asks the payment repository to create an order,
 * and opens the chosen UPI app with the returned intent URL. On the activity result it sends the
 * parsed result for verification before reporting Complete or Error to the listener. Network calls
 * run on the IO scheduler and deliver on the main thread, and their subscriptions share one holder
 * that onCancel clears. The transaction reference stored at order creation is reused for result
 * logging and verification, so onActivityResult is expected after start.
 */
package o

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.upi.UpiApp
import com.alralin.graphql.api.CreateUPIIntentOrderMutation
import com.alralin.graphql.api.VerifyAndUpdateTxnMutation
import com.alralin.graphql.type.Customer
import com.apollographql.apollo.api.Input
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import shared.DisposableBag as SubscriptionHolder

internal class UpiIntentPayment(private val responseListener: ResponseListener<PaymentResult>) : UpiResultHandler {

    private val paymentApi by lazy { Bootstrap.paymentRepository() }
    private val subscriptions: SubscriptionHolder by lazy { SubscriptionHolder() }
    /**
     * Set only after order creation succeeds; until then result logging gets null and verification
     * sends an empty string.
     */
    private var transactionRefNumber: String? = null
    /**
     * Kept from createOrder so launchIntent, which runs later on the main thread, can start the
     * UPI app for a result.
     */
    private var activity: Activity? = null

    fun start(
        activity: Activity,
        base64Request: String,
        checksum: String,
        upiApp: UpiApp,
        requestCode: Int
    ) {
        responseListener.onEvent(Response.Loading)
        createOrder(activity, base64Request, checksum, upiApp, requestCode)
    }

    override fun onCancel() {
        subscriptions.clear()
    }

    override fun onActivityResult(base64Request: String, requestCode: Int, intent: Intent?) {
        // The parsed response supplies resultCodeString and responseData for the log, and its
        // whole string form is what verification sends.
        val response = ActivityResultParser.parse(requestCode, intent)

        UpiEventLogger.logResult(
            base64Request,
            transactionRefNumber,
            "UPI_INTENT",
            response.getString("resultCodeString"),
            response.get("responseData").toString()
        )

        verifyTransaction(base64Request, response.toString())
    }

    private fun createOrder(
        activity: Activity,
        base64Request: String,
        verificationHash: String,
        upiApp: UpiApp,
        requestCode: Int
    ) {
        this.activity = activity
        // The same Base64 request is decoded again in verifyTransaction, which needs its account
        // and merchant keys.
        val request = base64Request.asAuthModel()

        // Absent post-payment URLs and order number are sent as empty strings; customer phone,
        // email and meta go as nullable Inputs.
        subscriptions.add(
            paymentApi.createUpiIntentOrder(
                request.accountKey,
                request.merchantKey,
                Customer(
                    request.customer.id,
                    Input.fromNullable(request.customer.phone),
                    Input.fromNullable(request.customer.email),
                    Input.fromNullable(request.customer.meta)
                ),
                request.postPaymentUrl?.success ?: "",
                request.postPaymentUrl?.failure ?: "",
                request.orderNumber ?: "",
                request.amount,
                verificationHash,
                base64Request,
                upiApp.displayName
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response -> launchIntent(base64Request, response!!, upiApp, requestCode) },
                    { throwable ->
                        UpiEventLogger.logStatus(
                            base64Request,
                            null,
                            "UPI_INTENT",
                            "Failed"
                        )
                        fail(throwable)
                    }
                )
        )
    }

    private fun launchIntent(
        base64Request: String,
        response: CreateUPIIntentOrderMutation.Data,
        upiApp: UpiApp,
        requestCode: Int
    ) {
        transactionRefNumber = response.createUPIIntentOrder.transactionRefNumber
        UpiEventLogger.logStatus(
            base64Request,
            transactionRefNumber,
            "UPI_INTENT",
            "Success"
        )

        val intent = Intent(Intent.ACTION_VIEW)
        // The server's intent URL becomes the view data, and the package and class names target
        // the selected UPI app directly.
        intent.data = Uri.parse(response.createUPIIntentOrder.intentURL)
        intent.setPackage(upiApp.packageName)
        intent.setClassName(upiApp.packageName!!, upiApp.className!!)
        // The result returns through onActivityResult with this requestCode; nothing starts if no
        // activity is held.
        activity?.startActivityForResult(intent, requestCode)
    }

    private fun verifyTransaction(base64Request: String, responseJson: String) {
        val request = base64Request.asAuthModel()
        subscriptions.add(
            paymentApi.verifyAndUpdateTxn(
                request.accountKey,
                request.merchantKey,
                transactionRefNumber ?: "",
                responseJson
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { data -> handleVerification(base64Request, data!!) },
                    { throwable ->
                        UpiEventLogger.logVerification(
                            base64Request,
                            "UPI_INTENT",
                            "Failed",
                            null
                        )
                        fail(throwable)
                    }
                )
        )
    }

    private fun handleVerification(base64Request: String, data: VerifyAndUpdateTxnMutation.Data) {
        // The log records call success apart from the server's status flag, so a reached server
        // with status false logs Success and then Failed.
        val verificationStatus = if (data.verifyAndUpdateTxn.status) "Success" else "Failed"
        UpiEventLogger.logVerification(
            base64Request,
            "UPI_INTENT",
            "Success",
            verificationStatus
        )

        // A missing paymentResult is reported as an unknown error rather than as completion.
        data.verifyAndUpdateTxn.paymentResult
            ?.let {
                val paymentResult = it.toPaymentResult()
                responseListener.onEvent(Response.Complete(paymentResult))
            }
            ?: responseListener.onEvent(Response.Error(ErrorResult.unknown()))
    }

    private fun fail(throwable: Throwable) {
        responseListener.onEvent(Response.Error(throwable))
    }

}
