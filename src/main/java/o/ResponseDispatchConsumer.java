/*
 * Rx consumer that ignores the value it receives and, on each call, sends a Loading event to its
 * fixed listener through ResponseDispatcher.dispatch.
 */
package o;

import com.alralin.commons.ResponseListener;

/**
 * Forwards any consumed result to the dispatcher with the held listener; the value itself is
 * ignored.
 */
public final class ResponseDispatchConsumer implements ResultConsumer {
    public final ResponseListener listener;

    public ResponseDispatchConsumer(ResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Object o) {
        ResponseDispatcher.dispatch(this.listener);
    }
}
