/*
 * Non-instantiable holder whose only member is the self-typed abstract Entry base.
 */
package o;

/** Holds Entry, the base of a positioned entry (PositionedEntry is one). */
final class constrainEdgeValue {
    private constrainEdgeValue() {
    }

    abstract static class Entry<T extends Entry<T>> {
    }
}
