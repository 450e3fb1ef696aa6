package o

import com.alralin.commons.asAuthModel
import com.alralin.graphql.api.CreateNetbankingOrderMutation
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput

internal object NetbankingRequest {

    private val api: PaymentApi by lazy { ApiProvider.createApi() }

    /**
     * The order is not sent here, only when the caller subscribes to the result.
     */
    fun createOrder(
        base64Request: String,
        checksum: String,
        token: String
    ): setEmojiReplaceStrategy<CreateNetbankingOrderMutation.CreateNetbankingOrder> {
        val authModel = base64Request.asAuthModel()
        // address is never taken from authModel and always gets the sanitizer default.
        return api.createNetbankingOrder(
            customer = Customer(
                id = authModel.customer.id,
                phone = FieldSanitizer.sanitize(authModel.customer.phone),
                email = FieldSanitizer.sanitize(authModel.customer.email),
                address = FieldSanitizer.defaultValue()
            ),
            orderNumber = authModel.orderNumber ?: "",
            bankCode = token,
            amount = authModel.amount,
            checksum = checksum,
            encryptKey = base64Request,
            postPaymentUrl = PaymentCallbackInput(
                failure = FieldSanitizer.of(authModel.postPaymentUrl?.failure),
                success = FieldSanitizer.of(authModel.postPaymentUrl?.success)
            ),
            accountKey = authModel.accountKey,
            merchantKey = authModel.merchantKey
        )
    }
}
