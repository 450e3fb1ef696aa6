/*
 * dispatch makes one call, sending the listener the shared Loading instance; no success or failure
 * event follows from here.
 */
package internal;

import com.alralin.commons.Response;
import com.alralin.commons.ResponseListener;

/**
 * The owner of an internal.ResponseConsumer subscribe hook.
 */
public final class ResponseHandler {

    /** Tells the listener that the call has started (a subscribe hook), as the payment ops do. */
    public static void dispatch(ResponseListener listener, ResponseHandler handler) {
        listener.onEvent(Response.Loading.INSTANCE);
    }
}
