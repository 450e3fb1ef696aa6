/*
 * Each public function decodes the base64 request with asAuthModel and takes the merchant and
 * account keys from it. It hands them, with the BNPL choice, the checksum and the raw request, to
 * the one payment repository from Bootstrap. The private helpers customer and callbacks decode the
 * same request again, so one call decodes it several times. Results come back as Rx Observables
 * that are not yet subscribed and have no scheduler, leaving both to the caller.
 */
package o

import com.alralin.commons.asAuthModel
import com.alralin.graphql.api.BnplAutoDebitPayMutation
import com.alralin.graphql.api.BnplEligibilityQuery
import com.alralin.graphql.api.BnplInitiatePaymentMutation
import com.alralin.graphql.api.BnplInitiatePaymentResendOtpMutation
import com.alralin.graphql.api.BnplPayWithOtpMutation
import com.alralin.graphql.api.BnplUnlinkUserMutation
import com.alralin.graphql.type.BNPL
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput
import com.apollographql.apollo.api.Input
import io.reactivex.Observable

/**
 * The pay-later (BNPL) server calls of PayLaterPaymentHandler, made from a server-made request (its customer and
 * callback URLs): eligibility, unlink, start a payment (an OTP is texted), resend that OTP, pay with it, or charge a
 * linked account without OTP.
 */
object BnplRequestFactory {

    /**
     * Copies the decoded customer into the GraphQL Customer input: the id goes in directly, while
     * phone, email and meta are wrapped as nullable inputs.
     */
    private fun customer(base64Request: String): Customer {
        val customer = base64Request.asAuthModel().customer
        return Customer(customer.id, Input.fromNullable(customer.phone), Input.fromNullable(customer.email), Input.fromNullable(customer.meta))
    }

    /**
     * When postPaymentUrl is null both URL inputs are built from null; the third field is always
     * sent as absent.
     */
    private fun callbacks(base64Request: String): PaymentCallbackInput {
        val urls = base64Request.asAuthModel().postPaymentUrl
        return PaymentCallbackInput(Input.fromNullable(urls?.failure), Input.fromNullable(urls?.success), Input.absent())
    }

    @JvmStatic
    fun eligibilityQuery(bnpl: BNPL, base64Request: String, checksum: String): Observable<BnplEligibilityQuery.Data?> {
        val auth = base64Request.asAuthModel()
        // The amount comes from inside the request, not from an argument; here the checksum
        // precedes the raw request, whereas unlinkUser and resendOtp pass them the other way
        // round.
        return Bootstrap.paymentRepository()
            .getBnplEligibility(auth.merchantKey, auth.accountKey, customer(base64Request), bnpl, auth.amount, checksum, base64Request)
    }

    @JvmStatic
    fun unlinkUser(bnpl: BNPL, base64Request: String, checksum: String): Observable<BnplUnlinkUserMutation.BnplUnlinkUser?> {
        val auth = base64Request.asAuthModel()
        return Bootstrap.paymentRepository()
            .bnplUnlinkUser(auth.merchantKey, auth.accountKey, customer(base64Request), bnpl, base64Request, checksum)
    }

    @JvmStatic
    fun initiatePayment(bnpl: BNPL, base64Request: String, checksum: String, offerTags: List<String>?):
        Observable<BnplInitiatePaymentMutation.BnplInitiatePayment?> {
        val auth = base64Request.asAuthModel()
        // A request without an order number sends an empty string; offerTags is passed through as
        // given, null included.
        return Bootstrap.paymentRepository()
            .bnplInitiatePayment(auth.merchantKey, auth.accountKey, auth.orderNumber.orEmpty(), auth.amount, callbacks(base64Request),
                customer(base64Request), bnpl, offerTags, base64Request, checksum)
    }

    @JvmStatic
    fun resendOtp(bnpl: BNPL, transactionRefNo: String, base64Request: String, checksum: String):
        Observable<BnplInitiatePaymentResendOtpMutation.BnplInitiatePaymentResendOtp?> {
        val auth = base64Request.asAuthModel()
        // Sends no amount, order number or callback URLs; transactionRefNo is passed through
        // unchanged.
        return Bootstrap.paymentRepository()
            .bnplResendOtp(auth.merchantKey, auth.accountKey, customer(base64Request), bnpl, transactionRefNo, base64Request, checksum)
    }

    @JvmStatic
    fun payWithOtp(transactionRefNo: String, otp: String, bnpl: BNPL, base64Request: String, checksum: String):
        Observable<BnplPayWithOtpMutation.BnplPayWithOtp?> {
        val auth = base64Request.asAuthModel()
        // The repository takes otp and transactionRefNo first, ahead of bnpl and the keys, unlike
        // the other calls here.
        return Bootstrap.paymentRepository()
            .bnplPayWithOtp(otp, transactionRefNo, bnpl, auth.merchantKey, auth.accountKey, customer(base64Request), base64Request, checksum)
    }

    @JvmStatic
    fun autoDebitPay(bnpl: BNPL, base64Request: String, checksum: String, offerTags: List<String>?):
        Observable<BnplAutoDebitPayMutation.BnplAutoDebitPay?> {
        val auth = base64Request.asAuthModel()
        // Sends exactly the fields initiatePayment sends, in the same order, to a different
        // repository method.
        return Bootstrap.paymentRepository()
            .bnplAutoDebitPay(auth.merchantKey, auth.accountKey, auth.orderNumber.orEmpty(), auth.amount, callbacks(base64Request),
                customer(base64Request), bnpl, offerTags, base64Request, checksum)
    }
}
