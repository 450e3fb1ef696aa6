/*
 * Static-only helper with a private constructor; its one method sends Response.Loading.INSTANCE to
 * a listener.
 */
package o;

import com.alralin.commons.Response;
import com.alralin.commons.ResponseListener;

/**
 * Subscribe hook of o.DispatchLoadingOnSubscribe.
 */
public final class ResponseDispatcher {
    private ResponseDispatcher() {
    }

    /** Tells the listener that the call has started (a subscribe hook), as the payment ops do. */
    public static void dispatch(ResponseListener listener) {
        // The listener is dereferenced directly, so a null one throws NullPointerException.
        listener.onEvent(Response.Loading.INSTANCE);
    }
}
