/*
 * Abstract layer over CapacityBoundBase that only passes n to its constructor.
 */
package o;

abstract class CapacityBoundLayer<E> extends CapacityBoundBase<E> {
    CapacityBoundLayer(int n) {
        super(n);
    }
}
