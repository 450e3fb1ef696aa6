/*
 * Contract for a reference count: read it, raise it or lower it, and attach hints.
 */
package o;

public interface ReferenceCounter {
    int refCnt();

    ReferenceCounter retain();

    ReferenceCounter retain(int increment);

    ReferenceCounter touch();

    ReferenceCounter touch(Object hint);

    boolean release();

    boolean release(int decrement);
}
