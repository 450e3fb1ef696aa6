/*
 * RxJava consumer for a timer stream; every tick calls
 * SocketLifecycleManager.dispatchReconnectTimerFired on the stored manager and ignores the tick
 * value.
 */
package o;

import io.reactivex.functions.Consumer;

/** The socket's reconnect timer: when it fires, its SocketLifecycleManager reconnects. */
public final class SocketReconnectTimer implements Consumer<Long> {
    private final SocketLifecycleManager manager;

    public SocketReconnectTimer(SocketLifecycleManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Long tick) {
        SocketLifecycleManager.dispatchReconnectTimerFired(manager);
    }
}
