/*
 * Static-only helper with a private constructor; its one method sends the shared Loading event to
 * a listener.
 */
package o;

import com.alralin.commons.Response;
import com.alralin.commons.ResponseListener;

/**
 * Subscribe hook of o.ResponseConsumer.
 */
public final class ResponseHelper {
    private ResponseHelper() {
    }

    /** Tells the listener that the call has started (a subscribe hook), as the payment ops do. */
    public static void notifyListener(ResponseListener listener) {
        listener.onEvent(Response.Loading.INSTANCE);
    }
}
