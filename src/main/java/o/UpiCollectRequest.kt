/*
 * Starts a UPI collect order for a VPA and reports to the listener: Loading first, then Complete
 * with a redirect URL or Error. The API call runs on the io scheduler and results arrive on the
 * Android main thread. The subscription is kept in disposables so cancel() can stop it.
 */
package o

import android.content.Intent
import android.text.TextUtils
import com.alralin.commons.AuthModel
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.graphql.api.CreateUPICollectOrderMutation
import com.alralin.graphql.type.CustomerInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import payments.PaymentRepository as PaymentApi

/**
 * UpiCollectRequest
 *
 * Used to make upi collect payment request
 */
internal class UpiCollectRequest(private val mResponseListener: ResponseListener<String>) : PaymentRequestHandler {

    private val api: PaymentApi by lazy { ApiProvider.createApi() }
    private val disposables = Disposables()
    /**
     * Null until a response succeeds. A failure logs whatever value is held at that moment, which
     * can be an earlier order's reference when the instance is reused.
     */
    private var transactionRefNumber: String? = null

    fun createOrder(base64Request: String, checksum: String, vpa: String) {
        mResponseListener.onEvent(Response.Loading)

        val authModel = base64Request.asAuthModel()
        // Missing callback URLs and a missing order number are sent as empty strings. Here the
        // success URL comes before the failure URL.
        disposables += api.createUpiCollectOrder(
            authModel.accountKey,
            authModel.merchantKey,
            customerInfo(authModel, vpa),
            authModel.postPaymentUrl?.success ?: "",
            authModel.postPaymentUrl?.failure ?: "",
            authModel.orderNumber ?: "",
            authModel.amount,
            checksum,
            base64Request
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { data ->
                    handleSuccess(base64Request, data!!)
                },
                {
                    PaymentAnalytics.log(base64Request, transactionRefNumber, "UPI_COLLECT", "Failed")
                    handleError(it)
                })
    }

    override fun cancel() = disposables.dispose()

    override fun onActivityResult(base64Request: String, requestCode: Int, data: Intent?) {
        //Unused
    }


    private fun handleSuccess(base64Request: String, data: CreateUPICollectOrderMutation.Data) {
        // Stored before logging so the success entry carries this reference.
        transactionRefNumber = data.createUPICollectOrder.transactionRefNumber

        PaymentAnalytics.log(base64Request, transactionRefNumber, "UPI_COLLECT", "Success")

        // A null URL becomes empty, so a missing or empty URL is reported as an error rather than
        // as completion.
        val redirectUrl = data.createUPICollectOrder.redirectURL ?: ""

        if (!TextUtils.isEmpty(redirectUrl)) {
            mResponseListener.onEvent(Response.Complete(redirectUrl))
        } else {
            handleError(IllegalStateException("Invalid Transaction Url"))
        }

    }

    private fun handleError(e: Throwable) {
        mResponseListener.onEvent(Response.Error(e))
    }

    /**
     * Unlike the netbanking order, meta is sanitized from the auth model here; the VPA is passed
     * unchanged.
     */
    private fun customerInfo(authModel: AuthModel, vpa: String): CustomerInfo = CustomerInfo(
        authModel.customer.id,
        FieldSanitizer.sanitize(authModel.customer.phone),
        FieldSanitizer.sanitize(authModel.customer.email),
        FieldSanitizer.sanitize(authModel.customer.meta),
        vpa
    )

}
