/*
 * Single-method predicate whose test may throw any Throwable, checked ones included.
 */
package o;

@FunctionalInterface
public interface ThrowingPredicate<T> {
  boolean test(T t) throws Throwable;
}
