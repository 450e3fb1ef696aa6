/*
 * Fetches the passes for one query input and answers through an Apollo callback.
 */
package common

import com.alneren.payment.GetPaymentPassesQuery
import com.apollographql.apollo.ApolloCall

/** The listing's backend: the passes on sale for an entity. */
interface PaymentRestService {
    fun fetchPasses(input: PassesQueryInput, callback: ApolloCall.Callback<GetPaymentPassesQuery.Data>)
}
