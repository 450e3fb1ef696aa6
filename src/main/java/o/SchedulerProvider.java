/*
 * Exposes one shared Scheduler that forwards both of its methods to the coroutines library's
 * default Delay. scheduleDelayed resumes a suspended continuation after the delay. schedule runs a
 * Runnable later and returns a handle that can cancel it.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DefaultExecutorKt;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;

/** The default Scheduler: the coroutines library's default delay (its default executor). */
public final class SchedulerProvider {
    private static final Scheduler DEFAULT = new Scheduler() {
        @Override
        public void scheduleDelayed(long initialDelay, CancellableContinuation<? super Unit> work) {
            // The continuation is resumed with Unit once initialDelay ms have passed; a
            // continuation cancelled before then is not resumed.
            delay().scheduleResumeAfterDelay(initialDelay, work);
        }

        @Override
        public DisposableHandle schedule(long initialDelay, Runnable work, CoroutineContext scheduler) {
            // Disposing the returned handle before the timeout keeps work from running.
            return delay().invokeOnTimeout(initialDelay, work, scheduler);
        }
    };

    private SchedulerProvider() {
    }

    /**
     * The default Delay is looked up on every call, not cached.
     */
    private static Delay delay() {
        return DefaultExecutorKt.getDefaultDelay();
    }

    public static Scheduler getDefault() {
        return DEFAULT;
    }
}
