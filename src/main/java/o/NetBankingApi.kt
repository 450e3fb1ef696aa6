package o

import com.alralin.commons.asAuthModel
import com.alralin.graphql.api.CreateNetbankingOrderMutation
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput
import com.apollographql.apollo.api.Input
import io.reactivex.Observable

/** Net banking orders on the payments backend: the order for [bankCode] answers with the bank page to open. */
object NetBankingApi {
    @JvmStatic
    fun createNetbankingOrder(base64Request: String, checksum: String, bankCode: String): Observable<CreateNetbankingOrderMutation.CreateNetbankingOrder> {
        val auth = base64Request.asAuthModel()
        val customer = Customer(auth.customer.id, Input.fromNullable(auth.customer.phone), Input.fromNullable(auth.customer.email),
            Input.fromNullable(auth.customer.meta))
        val urls = PaymentCallbackInput(Input.fromNullable(auth.postPaymentUrl?.failure), Input.fromNullable(auth.postPaymentUrl?.success),
            Input.absent())
        return Bootstrap.paymentRepository()
            .createNetbankingOrder(customer, auth.orderNumber.orEmpty(), bankCode, auth.amount, checksum, base64Request, urls,
                auth.accountKey, auth.merchantKey)
            .map { it!! }
    }
}
