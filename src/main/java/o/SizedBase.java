/*
 * Package-private base that stores a fixed capacity given at construction; subclasses read size
 * directly.
 */
package o;

/**
 * Base of the queues sized at construction (RetryableBase extends it); it keeps the size.
 */
abstract class SizedBase<E> {
    protected final int size;

    SizedBase(int size) {
        this.size = size;
    }
}
