package common;

import com.apollographql.apollo.ApolloClient;
import com.app.dream11.core.service.graphql.GraphQlEndpoint;

import o.ApolloGraphQlClient;
import o.DeviceUtil;
import o.GraphQlApi;
import o.NavigationRes;
import okhttp3.OkHttpClient;

/**
 * The app's shared OkHttp client, and the GraphQL API that goes over it.
 */
public class HttpClient implements IHttpClient {
    private final OkHttpClient client;
    private GraphQlApi graphQlApi;

    public HttpClient(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public OkHttpClient getClient() {
        return client;
    }

    /** The app's GraphQL API (endpoint: the setting graphql.endpoint), built on first use. */
    public synchronized GraphQlApi graphQlClient() {
        if (graphQlApi == null) {
            ApolloClient apollo = GraphQlEndpoint.apolloClient(client);
            graphQlApi = new NavigationRes(new ApolloGraphQlClient<Throwable>(operation -> apollo, operation -> apollo, null),
                    new DeviceUtil());
        }
        return graphQlApi;
    }
}
