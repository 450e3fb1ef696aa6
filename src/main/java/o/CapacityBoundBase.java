/*
 * Stores the capacity once, unchecked, in a final field that subclasses read directly; zero or
 * negative values pass.
 */
package o;

/**
 * Base of the bounded array queues: it keeps the capacity they were made with (CapacityBoundLayer extends it).
 */
abstract class CapacityBoundBase<E> {
    protected final int capacity;

    CapacityBoundBase(int capacity) {
        this.capacity = capacity;
    }
}
