/*
 * Serves as a Kotlin Function1 taking the cause; cancel(false) stops the future without
 * interrupting a thread already running it.
 */
package o;

import java.util.concurrent.Future;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Cancellation handler that cancels a future when the continuation it is attached to is cancelled
 * (FutureCancellation.bindFuture attaches it). A normal completion (null cause) leaves the future alone.
 */
final class CancelFutureOnCancel implements Function1<Throwable, Unit> {
    private final Future<?> future;

    CancelFutureOnCancel(Future<?> future) {
        this.future = future;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (cause != null) {
            future.cancel(false);
        }
        // Java must return Kotlin's Unit explicitly, hence Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
