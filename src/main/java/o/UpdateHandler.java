/*
 * Answers a subscribe hook by emitting Response.Loading to the listener; this method sends exactly
 * that one event, on the caller's thread.
 */
package o;

import com.alralin.commons.Response;
import com.alralin.commons.ResponseListener;

/**
 * Subscribe hook of o.ValueUpdateAcceptor; the key names the value the call is for.
 */
public final class UpdateHandler {
    private UpdateHandler() {
    }

    /** Tells the listener that the call has started (a subscribe hook), as the payment ops do. */
    public static void sendUpdate(String key, ResponseListener listener) {
        listener.onEvent(Response.Loading.INSTANCE);
    }
}
