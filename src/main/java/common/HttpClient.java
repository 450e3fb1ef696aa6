/*
 * Wraps one OkHttp client and, on first request, builds a Retrofit HTTP API and a GraphQL API that
 * both send over it, so they share its connections and settings. Each API is created at most once
 * and then reused.
 */
package common;

import com.apollographql.apollo.ApolloClient;
import com.app.dream11.core.service.HttpInterface;
import com.app.dream11.core.service.graphql.GraphQlEndpoint;

import o.ApolloGraphQlClient;
import o.DeviceUtil;
import o.GraphQlApi;
import o.GraphQlApiImpl;
import okhttp3.OkHttpClient;

/**
 * The app's shared OkHttp client, and the GraphQL API that goes over it.
 */
public class HttpClient implements IHttpClient {
    private final OkHttpClient client;
    private GraphQlApi graphQlApi;
    private HttpInterface httpInterface;

    public HttpClient(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public OkHttpClient getClient() {
        return client;
    }

    /** The app's HTTP API (base URL: the setting api.endpoint), built on first use. */
    public synchronized HttpInterface httpInterface() {
        // Because the method is synchronized on the instance, two threads cannot build two APIs.
        // The base URL is read only at this first build, so later changes to it don't reach the
        // API.
        if (httpInterface == null) {
            httpInterface = new retrofit2.Retrofit.Builder()
                    .baseUrl(shared.BridgeSupportKt.getApiEndpoint())
                    .client(client)
                    .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                    .build()
                    .create(HttpInterface.class);
        }
        return httpInterface;
    }

    /** The app's GraphQL API (endpoint: the setting graphql.endpoint), built on first use. */
    public synchronized GraphQlApi graphQlClient() {
        if (graphQlApi == null) {
            ApolloClient apollo = GraphQlEndpoint.apolloClient(client);
            // The same Apollo client is returned by both operation lambdas, whatever the
            // operation.
            graphQlApi = new GraphQlApiImpl(new ApolloGraphQlClient<Throwable>(operation -> apollo, operation -> apollo, null),
                    new DeviceUtil());
        }
        return graphQlApi;
    }
}
