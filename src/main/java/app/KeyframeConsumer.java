/*
 * RxJava consumer that ignores each emitted item and calls EventReceiver.onEvent with its stored
 * target.
 */
package app;

import io.reactivex.functions.Consumer;

public final class KeyframeConsumer implements Consumer<Object> {
    public final EventReceiver target;

    public KeyframeConsumer(EventReceiver target) {
        this.target = target;
    }

    @Override
    public final void accept(Object it) {
        EventReceiver.onEvent(this.target);
    }
}
