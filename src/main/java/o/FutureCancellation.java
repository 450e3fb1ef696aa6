/*
 * Links a Future to a cancellable coroutine by registering, on the continuation, a cancellation
 * handler that CancelFutureOnCancel builds around that future.
 */
package o;

import java.util.concurrent.Future;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;

final class FutureCancellation {
    public static final void bindFuture(CancellableContinuation<?> $this$bindFuture, Future<?> future) {
        $this$bindFuture.invokeOnCancellation((Function1<Throwable, Unit>) new CancelFutureOnCancel(future));
    }
}
