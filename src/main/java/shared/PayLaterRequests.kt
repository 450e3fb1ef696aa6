package shared

import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.paylater.PayLaterAvailbilityDetails
import com.alralin.commons.paylater.PayLaterInitiatePaymentResendResult
import com.alralin.commons.paylater.PayLaterInitiatePaymentResult
import com.alralin.commons.ErrorResult
import com.alralin.graphql.type.BNPL
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput
import com.apollographql.apollo.api.Input
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import o.Bootstrap
import o.toPaymentResult

/**
 * The pay-later (LazyPay) server calls: eligibility, unlink, start a payment (an OTP is texted),
 * resend that OTP, pay with it, or charge a linked account without OTP.
 */
object PayLaterRequests {

    private fun <T> Observable<T>.report(listener: ResponseListener<T>) {
        subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { listener.onEvent(Response.Loading) }
            .subscribe({ listener.onEvent(Response.Complete(it)) }, { listener.onEvent(Response.Error(it)) })
    }

    private fun customer(base64Request: String): Customer {
        val customer = base64Request.asAuthModel().customer
        return Customer(customer.id, Input.fromNullable(customer.phone), Input.fromNullable(customer.email), Input.fromNullable(customer.meta))
    }

    private fun callbacks(base64Request: String): PaymentCallbackInput {
        val urls = base64Request.asAuthModel().postPaymentUrl
        return PaymentCallbackInput(Input.fromNullable(urls?.failure), Input.fromNullable(urls?.success), Input.absent())
    }

    fun checkEligibility(base64Request: String, checksum: String, listener: ResponseListener<PayLaterAvailbilityDetails?>) {
        val auth = base64Request.asAuthModel()
        Bootstrap.paymentRepository()
            .getBnplEligibility(auth.merchantKey, auth.accountKey, customer(base64Request), BNPL.LAZYPAY, auth.amount, checksum, base64Request)
            .map<PayLaterAvailbilityDetails?> { PayLaterAvailbilityDetails(it!!.bnplEligibility.isEligible, it.bnplEligibility.isLinked) }
            .report(listener)
    }

    fun unLink(base64Request: String, checksum: String, listener: ResponseListener<Boolean>) {
        val auth = base64Request.asAuthModel()
        Bootstrap.paymentRepository()
            .bnplUnlinkUser(auth.merchantKey, auth.accountKey, customer(base64Request), BNPL.LAZYPAY, base64Request, checksum)
            .map { it!!.isDelinked ?: false }
            .report(listener)
    }

    fun initiatePayment(base64Request: String, checksum: String, list: List<String>?, listener: ResponseListener<PayLaterInitiatePaymentResult?>) {
        val auth = base64Request.asAuthModel()
        Bootstrap.paymentRepository()
            .bnplInitiatePayment(auth.merchantKey, auth.accountKey, auth.orderNumber.orEmpty(), auth.amount, callbacks(base64Request),
                customer(base64Request), BNPL.LAZYPAY, list, base64Request, checksum)
            .map<PayLaterInitiatePaymentResult?> { PayLaterInitiatePaymentResult(it!!.dueDate, it.txnRefNo) }
            .report(listener)
    }

    fun initiatePaymentWithResendOtp(transactionRefNo: String, base64Request: String, checksum: String,
                                     listener: ResponseListener<PayLaterInitiatePaymentResendResult?>) {
        val auth = base64Request.asAuthModel()
        Bootstrap.paymentRepository()
            .bnplResendOtp(auth.merchantKey, auth.accountKey, customer(base64Request), BNPL.LAZYPAY, transactionRefNo, base64Request, checksum)
            .map<PayLaterInitiatePaymentResendResult?> { PayLaterInitiatePaymentResendResult(it!!.status, it.attemptsRemaining) }
            .report(listener)
    }

    fun payWithOtp(transactionRefNo: String, otp: String, base64Request: String, checksum: String, listener: ResponseListener<PaymentResult>) {
        val auth = base64Request.asAuthModel()
        Bootstrap.paymentRepository()
            .bnplPayWithOtp(otp, transactionRefNo, BNPL.LAZYPAY, auth.merchantKey, auth.accountKey, customer(base64Request), base64Request, checksum)
            .map { it!!.paymentResult?.toPaymentResult() ?: throw ErrorResult.unknown() }
            .report(listener)
    }

    fun autoDebit(base64Request: String, checksum: String, list: List<String>?, listener: ResponseListener<PaymentResult>) {
        val auth = base64Request.asAuthModel()
        Bootstrap.paymentRepository()
            .bnplAutoDebitPay(auth.merchantKey, auth.accountKey, auth.orderNumber.orEmpty(), auth.amount, callbacks(base64Request),
                customer(base64Request), BNPL.LAZYPAY, list, base64Request, checksum)
            .map { it!!.paymentResult?.toPaymentResult() ?: throw ErrorResult.unknown() }
            .report(listener)
    }
}
