/*
 * Runs the inherited action count times on its first run only, and later runs do nothing. isDone
 * reports whether that first run has happened.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RepeatAction extends ActionTask {
    public int count;
    public boolean done;

    @Override
    public void run() {
        if (!this.done) {
            this.done = true;
            int i = 0;
            for (int limit = this.count; i < limit; i++) {
                Function0<Unit> action = this.action;
                // A null action is skipped, yet the task still counts as done.
                if (action != null) {
                    action.invoke();
                }
            }
        }
    }

    @Override
    public boolean isDone() {
        return this.done;
    }
}
