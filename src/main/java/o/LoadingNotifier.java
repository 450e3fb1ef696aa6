/*
 * notifyListener sends the shared Response.Loading.INSTANCE to the listener once per call and
 * never reports a result or a failure itself.
 */
package o;

import com.alralin.commons.Response;
import com.alralin.commons.ResponseListener;

/**
 * The owner of an o.LoadingOnSubscribe subscribe hook.
 */
public final class LoadingNotifier {

    /** Tells the listener that the call has started (a subscribe hook), as the payment ops do. */
    public static void notifyListener(ResponseListener listener, LoadingNotifier owner) {
        listener.onEvent(Response.Loading.INSTANCE);
    }
}
