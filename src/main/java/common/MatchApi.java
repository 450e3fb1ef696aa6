/*
 * Fetches one match over GraphQL and turns Apollo's asynchronous callback into a blocking call.
 * The callback stores the response and releases a latch, and the caller waits on that latch before
 * wrapping whatever arrived in a NavigationResult.
 */
package common;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.app.dream11.core.service.graphql.GraphQlEndpoint;
import com.app.dream11.core.service.graphql.api.MatchDataQuery;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;

/** The match queries of the GraphQL API (the setting graphql.endpoint). */
public class MatchApi {
    /**
     * Each MatchApi builds one client on creation, with its own OkHttpClient and the main GraphQL
     * endpoint.
     */
    private final ApolloClient apollo = ApolloClient.builder().serverUrl(GraphQlEndpoint.main()).okHttpClient(new OkHttpClient()).build();

    /** Blocks until the match data arrives; empty on an error or after 30 s. */
    public NavigationResult<Response<?>> fetchMatch(String site, int tourId, int matchId, boolean showJoinCount) {
        // Written on Apollo's callback thread and read on the caller's thread, hence an atomic
        // reference.
        AtomicReference<Response<?>> result = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        apollo.query(new MatchDataQuery(site, tourId, matchId, showJoinCount, Input.absent(), Input.absent()))
                .enqueue(new ApolloCall.Callback<MatchDataQuery.Data>() {
                    @Override
                    public void onResponse(Response<MatchDataQuery.Data> response) {
                        // A response without data leaves the result empty; a response carrying
                        // data is kept even if it also lists errors.
                        if (response.getData() != null) {
                            result.set(response);
                        }
                        done.countDown();
                    }

                    @Override
                    public void onFailure(ApolloException e) {
                        ErrorReporter.log(e);
                        done.countDown();
                    }
                });
        try {
            // The await result is ignored: after a timeout the still-null result gives an empty
            // NavigationResult, and a late response is stored but never read.
            done.await(30, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag and returns whatever has arrived so far.
            Thread.currentThread().interrupt();
        }
        return NavigationResult.of(result.get());
    }
}
