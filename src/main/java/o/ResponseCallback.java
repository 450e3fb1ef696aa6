/*
 * Event consumer that ignores the accepted object and instead calls ResponseHandler.deliver with
 * its stored listener and handler, so each accepted event triggers one delivery.
 */
package o;

import com.alralin.commons.ResponseListener;

public final class ResponseCallback implements EventConsumer {
    public final ResponseListener listener;
    public final ResponseHandler handler;

    public ResponseCallback(ResponseListener responseListener, ResponseHandler responseHandler) {
        this.listener = responseListener;
        this.handler = responseHandler;
    }

    @Override
    public final void accept(Object obj) {
        ResponseHandler.deliver(this.listener, this.handler);
    }
}
