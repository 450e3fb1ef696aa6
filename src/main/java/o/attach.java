/*
 * A Continuation that ignores the finished task and returns the result of
 * getSafeInsetRight.access$5000().
 */
package o;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class attach implements Continuation {
    @Override
    public final Object then(Task it) throws Exception {
        return getSafeInsetRight.access$5000();
    }
}
