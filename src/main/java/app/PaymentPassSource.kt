/*
 * An implementation fetches asynchronously and reports the query's data or failure through the
 * Apollo callback; it returns nothing.
 */
package app

import com.alneren.payment.GetPaymentPassesQuery
import com.apollographql.apollo.ApolloCall
import o.PaymentPassesInput

/** Where the passes on sale for an entity (a match) come from. */
interface PaymentPassSource {
    fun fetchPaymentPasses(input: PaymentPassesInput, callback: ApolloCall.Callback<GetPaymentPassesQuery.Data>)
}
