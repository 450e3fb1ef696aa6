/*
 * Static-only helper with a private constructor; its one method sends the shared Loading event to
 * the given listener.
 */
package o;

import com.alralin.commons.Response;
import com.alralin.commons.ResponseListener;

/**
 * Subscribe hook of o.ResponseListenerConsumer.
 */
public final class ResponseListenerHandler {
    private ResponseListenerHandler() {
    }

    /** Tells the listener that the call has started (a subscribe hook), as the payment ops do. */
    public static void handle(ResponseListener listener) {
        listener.onEvent(Response.Loading.INSTANCE);
    }
}
