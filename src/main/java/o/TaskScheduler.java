/*
 * Declares scheduling a Runnable after an integer delay, and cancelling.
 */
package o;

public interface TaskScheduler {
    ScheduledTask schedule(Runnable task, int delay);

    void cancel();
}
