/*
 * Declares delayed work in two forms: resuming a cancellable continuation, or running a Runnable
 * in a coroutine context and returning a DisposableHandle for it.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DisposableHandle;

import org.jetbrains.annotations.NotNull;

/**
 * Runs work after a delay.
 */
public interface Scheduler {

    /**
     * The work is given a Unit and may be cancelled.
     */
    void scheduleDelayed(long initialDelay, @NotNull CancellableContinuation<? super Unit> work);

    @NotNull
    DisposableHandle schedule(long initialDelay, @NotNull Runnable work, @NotNull CoroutineContext scheduler);

    final class Companion {
        @NotNull
        public static DisposableHandle create(long delay, @NotNull Runnable block, @NotNull CoroutineContext context) {
            // Delegates to whatever SchedulerProvider.getDefault returns at call time.
            return SchedulerProvider.getDefault().schedule(delay, block, context);
        }
    }
}
