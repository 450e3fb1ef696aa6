/*
 * Ignores the value it receives and passes the stored ResponseListener to
 * ResponseHelper.notifyListener.
 */
package o;

import com.alralin.commons.ResponseListener;

public final class ResponseConsumer implements AnyValueConsumer {
    public final ResponseListener listener;

    public ResponseConsumer(ResponseListener responseListener) {
        this.listener = responseListener;
    }

    @Override
    public final void accept(Object value) {
        ResponseHelper.notifyListener(this.listener);
    }
}
