/*
 * Singleton that sends Apollo GraphQL queries for payment passes and orders, delivering each
 * result asynchronously to the caller's callback through enqueue.
 */
package app

import com.apollographql.apollo.ApolloCall
import com.alneren.payment.GetOrdersQuery
import com.alneren.payment.GetPaymentPassesQuery
import o.PaymentPassesInput as PaymentPassInput

object PaymentRepository : ApolloRepository(), PaymentPassSource {

  override fun fetchPaymentPasses(
    input: PaymentPassInput,
    callback: ApolloCall.Callback<GetPaymentPassesQuery.Data>
  ) {
    // The second query argument is input.rawValue() parsed as an integer; a non-numeric value
    // throws before anything is enqueued.
    client()
      .query(GetPaymentPassesQuery(input, Integer.parseInt(input.rawValue())))
      .enqueue(callback)
  }

  fun fetchOrders(
    page: Int,
    callback: ApolloCall.Callback<GetOrdersQuery.Data>
  ) {
    client()
      .query(
        GetOrdersQuery(
          page
        )
      )
      .enqueue(callback)
  }

}
