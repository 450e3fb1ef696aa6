/*
 * Package-private, so only classes of this package can implement or call it.
 */
package o;

/** A pool key of GroupedLinkedMap: InstrumentAction() returns the key to its pool once an equal key stands in the map. */
interface PoolableKey {
    void InstrumentAction();
}
