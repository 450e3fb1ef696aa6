/*
 * HttpClient implements this by returning the client given to its constructor.
 */
package common;

import okhttp3.OkHttpClient;

/**
 * The app's HTTP client as the services use it.
 */
public interface IHttpClient {
    OkHttpClient getClient();
}
