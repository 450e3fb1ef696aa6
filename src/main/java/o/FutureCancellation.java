package o;

import java.util.concurrent.Future;

final class FutureCancellation {
    /**
     * Registers a wrapper around the given future with the receiver.
     */
    public static final void bindFuture(addCancellationSignal<?> $this$bindFuture, Future<?> future) {
        $this$bindFuture.valueOf((unregisterForContextMenu) new setVisibleRemovingFragment(future));
    }
}
