/*
 * Sets up the GraphQL client for the match-pass queries and routes orders and passes through the
 * shared PaymentRepository. initialize must run before fetchOrders or fetchPasses, because it
 * installs the ApolloClient those calls use. The companion's initialize does this on the SdkHolder
 * instance, using the main endpoint.
 */
package o

import android.content.Context
import com.alneren.payment.GetOrdersQuery
import app.PaymentRepository
import com.alneren.payment.GetPaymentPassesQuery
import com.app.dream11.core.service.graphql.GraphQlEndpoint
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import common.PassesQueryInput
import common.PaymentRestService
import okhttp3.OkHttpClient

/** The match-pass service: the passes on sale come from the app's GraphQL backend at the URL it is set up with. */
class PaymentSdk : PaymentRestService {
    /**
     * Written only by initialize, so it stays false until initialize runs.
     */
    var devMode = false
        private set

    fun initialize(context: Context, apiKey: String, devMode: Boolean, graphqlUrl: String) {
        this.devMode = devMode
        // Each call builds a new ApolloClient for graphqlUrl over a fresh OkHttpClient and hands
        // it to the repository.
        PaymentRepository.setClient(ApolloClient.builder().serverUrl(graphqlUrl).okHttpClient(OkHttpClient()).build())
    }

    companion object {
        /** Sets up the app's match-pass service on the app's GraphQL endpoint (the setting). */
        fun initialize(context: Context, apiKey: String, devMode: Boolean) =
            SdkHolder.sdk.initialize(context, apiKey, devMode, GraphQlEndpoint.main())
    }

    /** The user's passes (orders), one page of them. */
    fun fetchOrders(page: Int, callback: ApolloCall.Callback<GetOrdersQuery.Data>) = PaymentRepository.fetchOrders(page, callback)

    /**
     * Copies the common input into PaymentPassesInput field by field, so passTypes keeps its
     * absent, null or list state.
     */
    override fun fetchPasses(input: PassesQueryInput, callback: ApolloCall.Callback<GetPaymentPassesQuery.Data>) =
        PaymentRepository.fetchPaymentPasses(PaymentPassesInput(input.entityId, input.entityType, input.source, input.passTypes), callback)
}
