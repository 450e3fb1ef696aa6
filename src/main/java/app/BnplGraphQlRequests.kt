/*
 * Wraps six buy-now-pay-later GraphQL operations as RxJava observables: eligibility, unlinking,
 * starting a payment, resending an OTP, paying with an OTP, and auto-debit. Each function decodes
 * the caller's base64 request into an auth model. It copies the merchant key, account key and
 * customer fields into GraphQL inputs, and forwards the raw base64 string and checksum unchanged.
 * All calls share one lazily built interface, assert the response is non-null and subscribe on the
 * IO scheduler.
 */
package app

import com.apollographql.apollo.api.Input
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
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

object BnplGraphQlRequests {

    /**
     * Built on first access by Kotlin's default synchronized lazy, so concurrent first calls still
     * create a single interface that every function here reuses.
     */
    private val graphQlInterface by lazy {
        GraphQlProvider.createInterface()
    }

    /**
     * asAuthModel runs at call time inside let, before any subscription, so an exception thrown
     * while decoding base64Request reaches the caller directly rather than through onError.
     * Input.fromNullable sends a null phone, email or meta as an explicit null field. The payment
     * calls' Input.optional omits null fields instead. map { it!! } turns a null response into an
     * error emission, and subscribeOn(Schedulers.io()) moves the subscription off the calling
     * thread.
     */
    fun getBnplEligibility(
        bnplName: BNPL,
        base64Request: String,
        checksum: String
    ): Observable<BnplEligibilityQuery.Data> =
        base64Request.asAuthModel().let { authModel ->
            graphQlInterface.getBnplEligibility(
                merchantKey = authModel.merchantKey,
                accountKey = authModel.accountKey,
                customer = Customer(
                    authModel.customer.id,
                    Input.fromNullable(authModel.customer.phone),
                    Input.fromNullable(authModel.customer.email),
                    Input.fromNullable(authModel.customer.meta)
                ),
                bnplName = bnplName,
                amount = authModel.amount,
                checksum = checksum,
                base64Request = base64Request
            ).map { it!! }.subscribeOn(Schedulers.io())
        }

    /**
     * Sends the same customer block as the eligibility query but no amount. A null payload
     * likewise arrives as onError.
     */
    fun unlinkBnpl(
        bnplName: BNPL,
        base64Request: String,
        checksum: String
    ): Observable<BnplUnlinkUserMutation.BnplUnlinkUser> =
        base64Request.asAuthModel().let { authModel ->
            graphQlInterface.bnplUnlinkUser(
                merchantKey = authModel.merchantKey,
                accountKey = authModel.accountKey,
                customer = Customer(
                    authModel.customer.id,
                    Input.fromNullable(authModel.customer.phone),
                    Input.fromNullable(authModel.customer.email),
                    Input.fromNullable(authModel.customer.meta)
                ),
                bnplName = bnplName,
                base64Request = base64Request,
                checksum = checksum
            ).map { it!! }.subscribeOn(Schedulers.io())
        }

    /**
     * A missing order number is sent as an empty string rather than omitted. Input.optional leaves
     * out the failure or success callback URL when it, or postPaymentUrl itself, is null. The
     * third callback field is always absent. offerTags is passed through unchanged.
     */
    fun initiateBnplPayment(
        bnplName: BNPL,
        base64Request: String,
        checksum: String,
        offerTags: List<String>
    ): Observable<BnplInitiatePaymentMutation.BnplInitiatePayment> =
        base64Request.asAuthModel().let { authModel ->
            graphQlInterface.bnplInitiatePayment(
                merchantKey = authModel.merchantKey,
                accountKey = authModel.accountKey,
                orderNumber = authModel.orderNumber ?: "",
                amount = authModel.amount,
                postPaymentUrl = PaymentCallbackInput(
                    Input.optional(authModel.postPaymentUrl?.failure),
                    Input.optional(authModel.postPaymentUrl?.success),
                    Input.absent()
                ),
                customer = Customer(
                    authModel.customer.id,
                    Input.fromNullable(authModel.customer.phone),
                    Input.fromNullable(authModel.customer.email),
                    Input.fromNullable(authModel.customer.meta)
                ),
                bnplName = bnplName,
                offerTags = offerTags,
                base64Request = base64Request,
                checksum = checksum
            ).map { it!! }.subscribeOn(Schedulers.io())
        }

    /**
     * The interface names its arguments base64String and checkSum here, so the same two values map
     * to different parameter names than in the eligibility, unlink and initiate calls.
     */
    fun initiateBnplPaymentResendOtp(
        bnplName: BNPL,
        transactionRefNo: String,
        base64Request: String,
        checksum: String
    ): Observable<BnplInitiatePaymentResendOtpMutation.BnplInitiatePaymentResendOtp> =
        base64Request.asAuthModel().let { authModel ->
            graphQlInterface.bnplResendOtp(
                merchantKey = authModel.merchantKey,
                accountKey = authModel.accountKey,
                customer = Customer(
                    authModel.customer.id,
                    Input.fromNullable(authModel.customer.phone),
                    Input.fromNullable(authModel.customer.email),
                    Input.fromNullable(authModel.customer.meta)
                ),
                bnplName = bnplName,
                transactionRefNumber = transactionRefNo,
                base64String = base64Request,
                checkSum = checksum
            ).map { it!! }.subscribeOn(Schedulers.io())
        }

    /**
     * The first five interface arguments are positional, so their order must match the interface
     * declaration. Because otp and transactionRefNo are both strings, swapping them would still
     * compile and send wrong values. This function's own parameter order differs, with
     * transactionRefNo first.
     */
    fun payBnplWithOtp(
        transactionRefNo: String,
        otp: String,
        bnplName: BNPL,
        base64Request: String,
        checksum: String
    ): Observable<BnplPayWithOtpMutation.BnplPayWithOtp> =
        base64Request.asAuthModel().let { authModel ->
            graphQlInterface.bnplPayWithOtp(
                otp,
                transactionRefNo,
                bnplName,
                authModel.merchantKey,
                authModel.accountKey,
                customer = Customer(
                    authModel.customer.id,
                    Input.fromNullable(authModel.customer.phone),
                    Input.fromNullable(authModel.customer.email),
                    Input.fromNullable(authModel.customer.meta)
                ),
                base64String = base64Request,
                checkSum = checksum
            ).map { it!! }.subscribeOn(Schedulers.io())
        }

    /**
     * Builds the same inputs as initiateBnplPayment, including the empty-string order number and
     * the optional callback URLs. It differs only in calling bnplAutoDebitPay, so a change to the
     * shared fields must be made in both places.
     */
    fun bnplAutoDebitPay(
        bnplName: BNPL,
        base64Request: String,
        checksum: String,
        offerTags: List<String>
    ): Observable<BnplAutoDebitPayMutation.BnplAutoDebitPay> =
        base64Request.asAuthModel().let { authModel ->
            graphQlInterface.bnplAutoDebitPay(
                merchantKey = authModel.merchantKey,
                accountKey = authModel.accountKey,
                orderNumber = authModel.orderNumber ?: "",
                amount = authModel.amount,
                postPaymentUrl = PaymentCallbackInput(
                    Input.optional(authModel.postPaymentUrl?.failure),
                    Input.optional(authModel.postPaymentUrl?.success),
                    Input.absent()
                ),
                customer = Customer(
                    authModel.customer.id,
                    Input.fromNullable(authModel.customer.phone),
                    Input.fromNullable(authModel.customer.email),
                    Input.fromNullable(authModel.customer.meta)
                ),
                bnplName = bnplName,
                offerTags = offerTags,
                base64Request = base64Request,
                checksum = checksum
            ).map { it!! }.subscribeOn(Schedulers.io())
        }

}
