/*
 * Adapts TaskResultMapper to the Play services Continuation interface. then passes the completed
 * task to the static TaskResultMapper.mapResult and returns its result.
 */
package o;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class TaskContinuation implements Continuation {
    public final TaskResultMapper handler;

    public TaskContinuation(TaskResultMapper handler) {
        this.handler = handler;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        return TaskResultMapper.mapResult(task);
    }
}
