/*
 * Supplies a Predicate both as a Task and as a plain value.
 */
package o;

import com.google.android.gms.tasks.Task;

public interface PredicateSource {
    Task<Predicate> getTask();

    Predicate getPredicate();
}
