/*
 * Returns a finished Task's result for TaskContinuation; called before the task completes,
 * getResult throws.
 */
package o;

import com.google.android.gms.tasks.Task;

/**
 * Static mapper TaskContinuation delegates to: the continuation's value is the finished task's
 * result (a failed task rethrows its failure from getResult).
 */
public final class TaskResultMapper {
    static Object mapResult(Task task) {
        return task.getResult();
    }
}
