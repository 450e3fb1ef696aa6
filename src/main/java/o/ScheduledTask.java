package o;

/**
 * Handle of a task a TaskScheduler scheduled; it adds no members.
 */
public interface ScheduledTask {
}
