package common;

import okhttp3.OkHttpClient;

/**
 * The app's shared OkHttp client.
 */
public class HttpClient implements IHttpClient {
    private final OkHttpClient client;

    public HttpClient(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public OkHttpClient getClient() {
        return client;
    }
}
