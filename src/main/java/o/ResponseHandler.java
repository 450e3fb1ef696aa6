/*
 * Holds one static method that sends the shared Loading event straight to the listener it is
 * given.
 */
package o;

import com.alralin.commons.Response;
import com.alralin.commons.ResponseListener;

/**
 * The owner of an o.ResponseCallback subscribe hook.
 */
public final class ResponseHandler {

    /** Tells the listener that the call has started (a subscribe hook), as the payment ops do. */
    public static void deliver(ResponseListener listener, ResponseHandler handler) {
        listener.onEvent(Response.Loading.INSTANCE);
    }
}
