/*
 * Builds a netbanking order from an encoded request and returns the API's Observable unsubscribed,
 * leaving scheduling and subscription to the caller. The request is decoded into an auth model.
 * The customer's phone and email pass through FieldSanitizer, the token becomes the bank code, and
 * the checksum and raw request are forwarded unchanged.
 */
package o

import com.alralin.commons.asAuthModel
import com.alralin.graphql.api.CreateNetbankingOrderMutation
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput
import io.reactivex.Observable
import payments.PaymentRepository as PaymentApi

internal object NetbankingRequest {

    /**
     * Created on first use, then shared by all calls.
     */
    private val api: PaymentApi by lazy { ApiProvider.createApi() }

    /**
     * A null order number is sent as an empty string.
     */
    fun createOrder(
        base64Request: String,
        checksum: String,
        token: String
    ): Observable<CreateNetbankingOrderMutation.CreateNetbankingOrder?> {
        val authModel = base64Request.asAuthModel()
        // meta (the address) is never taken from authModel and always gets the sanitizer default.
        return api.createNetbankingOrder(
            customer = Customer(
                authModel.customer.id,
                FieldSanitizer.sanitize(authModel.customer.phone),
                FieldSanitizer.sanitize(authModel.customer.email),
                FieldSanitizer.defaultValue()
            ),
            orderNumber = authModel.orderNumber ?: "",
            bankCode = token,
            amount = authModel.amount,
            checksum = checksum,
            base64Request = base64Request,
            postPaymentUrl = PaymentCallbackInput(
                FieldSanitizer.of(authModel.postPaymentUrl?.failure),
                FieldSanitizer.of(authModel.postPaymentUrl?.success),
                FieldSanitizer.defaultValue()
            ),
            accountKey = authModel.accountKey,
            merchantKey = authModel.merchantKey
        )
    }
}
