/*
 * Gives the wallet handlers a thin wrapper over the payments repository. Each call to repository
 * builds a new PaytmOrderApi around the repository that Bootstrap returns. Its two methods pass
 * their arguments straight through.
 */
package o

import com.alralin.graphql.api.PaytmOrderMutation
import com.alralin.graphql.api.VerifyAndUpdateTxnMutation
import com.alralin.graphql.type.Customer
import io.reactivex.Observable
import payments.PaymentRepository

/** The payments backend the wallet handlers call (the one the SDK set up at init). */
object PaymentRepositoryProvider {
    fun repository(): PaytmOrderApi = PaytmOrderApi(Bootstrap.paymentRepository())
}

/** The Paytm charge's two server calls: create the Paytm order, then verify the transaction. */
class PaytmOrderApi(private val api: PaymentRepository) {
    /**
     * A null missing success URL, failure URL or order number arrives here already as an empty
     * string from the caller. The !! in map turns a null data item into a NullPointerException,
     * which the Observable delivers as an error, not as an item.
     */
    fun createPaytmOrder(accountKey: String, merchantKey: String, customer: Customer, successUrl: String, failureUrl: String,
                         orderNumber: String, amount: Double, checksum: String, base64Request: String,
                         offerTags: List<String>?): Observable<PaytmOrderMutation.Data> =
        api.createPaytmOrder(accountKey, merchantKey, customer, successUrl, failureUrl, orderNumber, amount, checksum,
            base64Request, offerTags).map { it!! }

    /**
     * pspResponse may be null and is passed on as it is. The same non-null assertion applies to
     * the result.
     */
    fun verifyAndUpdateTxn(accountKey: String, merchantKey: String, transactionRefNumber: String,
                           pspResponse: String?): Observable<VerifyAndUpdateTxnMutation.Data> =
        api.verifyAndUpdateTxn(accountKey, merchantKey, transactionRefNumber, pspResponse).map { it!! }
}
