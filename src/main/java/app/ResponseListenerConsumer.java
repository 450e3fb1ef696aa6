package app;

import com.alralin.commons.ResponseListener;

/**
 * Adapts a ResponseListener to the ObjectConsumer callback shape.
 */
public final class ResponseListenerConsumer implements ObjectConsumer {
    public final ResponseListener listener;

    public ResponseListenerConsumer(ResponseListener responseListener) {
        this.listener = responseListener;
    }

    // The accepted value is ignored; only the listener is passed on.
    @Override
    public final void accept(Object obj) {
        ResponseListeners.notifyListener(this.listener);
    }
}
