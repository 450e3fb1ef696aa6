/*
 * Pages through orders from OrdersRepository, starting at page 1. Each response or error is posted
 * to the main thread. Success delivers the page's items, or an empty list when any level of the
 * data is missing, and failure delivers the exception's message. lastPage is set before the post,
 * so a success callback can read isLastPage to decide whether to call loadNextPage. Nothing here
 * stops calls beyond the last page or overlapping fetches.
 */
package common;

import android.os.Handler;
import android.os.Looper;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.alneren.payment.GetOrdersQuery;

import java.util.List;

public final class OrdersFetcher {
    private int page;
    private final ResultCallback<String, NoValue> failureCallback;
    private final ResultCallback<List<GetOrdersQuery.Order>, NoValue> successCallback;
    private boolean lastPage;

    /**
     * The callbacks may accept supertypes, and they are stored under the exact generic types
     * through unchecked casts that erasure makes harmless at runtime.
     */
    public OrdersFetcher(ResultCallback<? super String, NoValue> failure, ResultCallback<? super List<GetOrdersQuery.Order>, NoValue> success) {
        NullChecks.checkParameter(failure, "failure");
        NullChecks.checkParameter(success, "success");
        failureCallback = (ResultCallback<String, NoValue>) failure;
        successCallback = (ResultCallback<List<GetOrdersQuery.Order>, NoValue>) (ResultCallback) success;
        // The first fetchOrders therefore requests page 1.
        page = 1;
    }

    public final ResultCallback<String, NoValue> getFailureCallback() {
        return failureCallback;
    }

    public final ResultCallback<List<GetOrdersQuery.Order>, NoValue> getSuccessCallback() {
        return successCallback;
    }

    public final void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public final boolean isLastPage() {
        return lastPage;
    }

    public final void fetchOrders() {
        OrdersRepository.INSTANCE.loadOrders(page, new ApolloCall.Callback<GetOrdersQuery.Data>(){

            @Override
            public void onResponse(Response<GetOrdersQuery.Data> response) {
                NullChecks.checkParameter(response, "response");
                GetOrdersQuery.Data data = response.getData();
                GetOrdersQuery.Orders orders = data == null ? null : data.getOrders();
                AppLog.debug("response testing " + orders);
                // Example: a page of 20 items leaves lastPage false, while 19 items or a null
                // data, orders or items marks it last.
                GetOrdersQuery.Data responseData = response.getData();
                GetOrdersQuery.Orders ordersPage;
                List<GetOrdersQuery.Order> items;
                // a missing page or one with fewer than 20 items is the last one
                OrdersFetcher.this.setLastPage(responseData == null || (ordersPage = responseData.getOrders()) == null || (items = ordersPage.getItems()) == null || items.size() < 20);
                // Posting to the main looper runs the callbacks on the main thread, whatever
                // thread the network layer responded on.
                Handler handler = new Handler((Looper)Looper.getMainLooper());
                final OrdersFetcher fetcher = OrdersFetcher.this;
                handler.post(() -> deliverSuccess(fetcher, response));
            }

            private static final void deliverSuccess(OrdersFetcher fetcher, Response response) {
                NullChecks.checkParameter(fetcher, "this$0");
                NullChecks.checkParameter(response, "$response");
                ResultCallback<List<GetOrdersQuery.Order>, NoValue> callback = fetcher.getSuccessCallback();
                GetOrdersQuery.Data data = (GetOrdersQuery.Data) response.getData();
                GetOrdersQuery.Orders ordersPage;
                List<GetOrdersQuery.Order> items;
                // Missing data, orders or items becomes an empty list, so the success callback
                // never receives null.
                if (data == null || (ordersPage = data.getOrders()) == null || (items = ordersPage.getItems()) == null) {
                    items = ListUtils.emptyList();
                }
                callback.invoke(items);
            }

            @Override
            public void onFailure(ApolloException apolloException) {
                NullChecks.checkParameter((Object)apolloException, "it");
                AppLog.error("fetch orders error", (Throwable)apolloException);
                Handler handler = new Handler((Looper)Looper.getMainLooper());
                OrdersFetcher fetcher = OrdersFetcher.this;
                handler.post(() -> deliverFailure(fetcher, apolloException));
            }

            private static final void deliverFailure(OrdersFetcher fetcher, ApolloException apolloException) {
                NullChecks.checkParameter(fetcher, "this$0");
                NullChecks.checkParameter((Object)apolloException, "$it");
                // The message passed on may be null if the exception carries none.
                fetcher.getFailureCallback().invoke(apolloException.getMessage());
            }
        });
    }

    /**
     * The page number advances before the request and is not rolled back on failure, so a later
     * fetchOrders retries that same page.
     */
    public final void loadNextPage() {
        int nextPage = this.page + 1;
        this.page = nextPage;
        this.fetchOrders();
    }
}
