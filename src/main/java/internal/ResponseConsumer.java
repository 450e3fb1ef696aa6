/*
 * Runs one fixed dispatch whenever a value arrives: accept ignores the value and hands the stored
 * listener and handler to ResponseHandler.dispatch.
 */
package internal;

import com.alralin.commons.ResponseListener;

public final class ResponseConsumer implements ValueConsumer {
    public final ResponseListener listener;
    public final ResponseHandler insets;

    public ResponseConsumer(ResponseListener responseListener,
                            ResponseHandler handler) {
        this.listener = responseListener;
        this.insets = handler;
    }

    @Override
    public final void accept(Object value) {
        ResponseHandler.dispatch(this.listener, this.insets);
    }
}
