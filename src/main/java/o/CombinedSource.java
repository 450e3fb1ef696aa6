/*
 * Joins ValueSource and Releasable into one type and adds no members.
 */
package o;

public interface CombinedSource<T> extends ValueSource<T>, Releasable {}
