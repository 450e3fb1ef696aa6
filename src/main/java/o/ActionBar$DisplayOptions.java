package o;

import io.reactivex.functions.Consumer;

/** The socket's connect-attempt timer: when it fires, its SocketLifecycleManager renews the connection. */
public final class ActionBar$DisplayOptions implements Consumer<Long> {
    private final SocketLifecycleManager manager;

    public ActionBar$DisplayOptions(SocketLifecycleManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Long tick) {
        SocketLifecycleManager.dispatchIdleTimeout(manager);
    }
}
