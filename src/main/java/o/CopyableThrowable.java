/*
 * Lets a throwable type create a copy of itself with the same type.
 */
package o;

public interface CopyableThrowable<T extends Throwable & CopyableThrowable<T>> {

	T createCopy();
}
