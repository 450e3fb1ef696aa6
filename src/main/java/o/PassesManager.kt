/*
 * Pages through the user's orders with SdkHolder.sdk.fetchOrders. Each page is appended to one
 * list, and that same list goes to onPasses after every page. nextPage holds the next page number
 * the server reported, and null means there are no more pages. Both Apollo callbacks are posted to
 * the Android main thread, so state changes and the two lambdas run there.
 */
package o

import com.alneren.payment.GetOrdersQuery
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Loads the user's passes (orders) page by page from the match-pass service; [onPasses] gets all
 * passes loaded so far, [onFailure] the error message.
 */
class PassesManager(private val onFailure: (String?) -> Unit, private val onPasses: (List<GetOrdersQuery.Edge>) -> Unit) {
    private val passes = ArrayList<GetOrdersQuery.Edge>()
    private var nextPage: Int? = 1
    private var loading = false

    fun isLoading() = loading

    fun loadPasses() {
        passes.clear()
        nextPage = 1
        loadMore()
    }

    fun loadMore() {
        // With no next page, this returns without fetching and leaves loading unchanged.
        val page = nextPage ?: return
        loading = true
        SdkHolder.sdk.fetchOrders(page, object : ApolloCall.Callback<GetOrdersQuery.Data>() {
            override fun onResponse(response: Response<GetOrdersQuery.Data>) {
                AndroidSchedulers.mainThread().scheduleDirect {
                    loading = false
                    val orders = response.data?.orders
                    if (orders == null) {
                        // A response without orders counts as a failure, and its message is the
                        // first GraphQL error's message or null. nextPage keeps its value, so the
                        // next loadMore asks for the same page again.
                        onFailure(response.errors?.firstOrNull()?.message)
                    } else {
                        passes.addAll(orders.edges)
                        nextPage = orders.pageInfo.next
                        onPasses(passes)
                    }
                }
            }

            override fun onFailure(e: ApolloException) {
                AndroidSchedulers.mainThread().scheduleDirect {
                    loading = false
                    onFailure(e.message)
                }
            }
        })
    }
}
