/*
 * Play services Task continuation that ignores the finished task and returns whatever LatchSupport
 * yields for the latch it holds.
 */
package o;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

public final class TaskLatchContinuation implements Continuation {
    public final CountDownLatch latch;

    public TaskLatchContinuation(CountDownLatch latch) {
        this.latch = latch;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) throws Exception {
        return LatchSupport.access$5000(this.latch);
    }
}
