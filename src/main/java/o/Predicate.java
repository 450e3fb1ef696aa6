package o;

/**
 * A condition handed out by a PredicateSource, directly or through a task.
 */
public interface Predicate {
}
