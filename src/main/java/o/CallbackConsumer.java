/*
 * Rx Consumer that ignores each emitted item and runs the held PresenterCallback once per
 * emission.
 */
package o;

import io.reactivex.functions.Consumer;

public final class CallbackConsumer implements Consumer<Object> {
    public final PresenterCallback callback;
    
    public CallbackConsumer(PresenterCallback callback) {
        this.callback = callback;
    }
    
    @Override
    public final void accept(Object it) throws Exception {
        this.callback.run();
    }
}
