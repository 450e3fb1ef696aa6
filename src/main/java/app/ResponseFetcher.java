/*
 * load emits Response.Loading to the listener synchronously and starts nothing else itself;
 * handleResult does nothing. Neither method reads the fetcher passed in.
 */
package app;

import com.alralin.commons.Response;
import com.alralin.commons.ResponseListener;

/**
 * The owner of the app.FetcherCallbacks hooks.
 */
public final class ResponseFetcher {

    /** Subscribe hook: the fetch starts and the listener is told so. */
    public static void load(ResponseFetcher fetcher, ResponseListener listener) {
        listener.onEvent(Response.Loading.INSTANCE);
    }

    /** Result hook: nothing is left to do, the listener has the result from the call itself. */
    public static void handleResult(ResponseFetcher fetcher) {
    }
}
