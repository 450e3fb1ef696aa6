/*
 * Combines ValueListener and ResultListener into one type and adds no members.
 */
package o;

public interface ListListener<T, R> extends ValueListener<T>, ResultListener<R> {
}
