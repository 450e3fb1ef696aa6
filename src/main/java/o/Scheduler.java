package o;

import org.jetbrains.annotations.NotNull;

/**
 * Runs work after a delay.
 */
public interface Scheduler {

    /**
     * The work is given a UnitValue and may be cancelled.
     */
    void scheduleDelayed(long initialDelay, @NotNull CancellableCallback<? super UnitValue> work);

    @NotNull
    TaskHandle schedule(long initialDelay, @NotNull Runnable work, @NotNull TaskContext scheduler);

    final class Companion {
        /**
         * Schedules on the default scheduler from SchedulerProvider and returns its handle.
         */
        @NotNull
        public static TaskHandle create(long delay, @NotNull Runnable block, @NotNull TaskContext context) {
            return SchedulerProvider.getDefault().schedule(delay, block, context);
        }
    }
}
