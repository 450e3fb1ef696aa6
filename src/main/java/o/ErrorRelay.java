/*
 * A final class with one static hook, which passes the shared Response.Loading.INSTANCE object to
 * the listener on every call.
 */
package o;

import com.alralin.commons.Response;
import com.alralin.commons.ResponseListener;

/**
 * The owner of an o.ErrorConsumer subscribe hook.
 */
public final class ErrorRelay {

    /** Tells the listener that the call has started (a subscribe hook), as the payment ops do. */
    public static void relay(ResponseListener listener, ErrorRelay relay) {
        listener.onEvent(Response.Loading.INSTANCE);
    }
}
