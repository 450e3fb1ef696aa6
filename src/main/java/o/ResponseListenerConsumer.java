/*
 * Adapts a ResponseListener to ObjectConsumer: accept ignores the value it receives and hands the
 * stored listener to ResponseListenerHandler.handle.
 */
package o;

import com.alralin.commons.ResponseListener;

public final class ResponseListenerConsumer implements ObjectConsumer {
    public final ResponseListener listener;

    public ResponseListenerConsumer(ResponseListener responseListener) {
        this.listener = responseListener;
    }

    public final void accept(Object obj) {
        ResponseListenerHandler.handle(this.listener);
    }
}
