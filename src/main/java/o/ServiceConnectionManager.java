/*
 * Tracks the completion sources of requests still waiting on the review service in a set guarded
 * by its own monitor, so removals from any thread are serialised; removing an absent task does
 * nothing.
 */
package o;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashSet;
import java.util.Set;

/** The review service's connection: the tasks still waiting for its answers (ReviewFlowInfoCallback removes one). */
final class ServiceConnectionManager {
    private final Set<TaskCompletionSource> pendingTasks = new HashSet<>();

    /** The task has its answer: it no longer waits on the connection. */
    void removeTask(TaskCompletionSource task) {
        synchronized (pendingTasks) {
            pendingTasks.remove(task);
        }
    }
}
