/*
 * One-method callback, usable as a lambda, that takes a result of type R.
 */
package o;

/**
 * Told of a result of type R (ListListener joins it with ValueListener; ActionOnResult runs an
 * action on any result).
 */
public interface ResultListener<R> {
    void onResult(R result);
}
