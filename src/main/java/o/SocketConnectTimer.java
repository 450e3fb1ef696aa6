/*
 * RxJava consumer for a timer stream; each emitted tick, whatever its count, calls
 * SocketLifecycleManager.dispatchIdleTimeout with the manager given at construction.
 */
package o;

import io.reactivex.functions.Consumer;

/** The socket's connect-attempt timer: when it fires, its SocketLifecycleManager renews the connection. */
public final class SocketConnectTimer implements Consumer<Long> {
    private final SocketLifecycleManager manager;

    public SocketConnectTimer(SocketLifecycleManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Long tick) {
        SocketLifecycleManager.dispatchIdleTimeout(manager);
    }
}
