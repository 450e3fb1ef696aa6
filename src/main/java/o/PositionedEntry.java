/*
 * Package-private and abstract; position starts at 0 until a class of this package sets it.
 */
package o;

/**
 * Entry carrying a fixed descriptor and a mutable position field set by its owner.
 */
abstract class PositionedEntry extends constrainEdgeValue.Entry<PositionedEntry> {
    private final isScrollable descriptor;
    int position;

    PositionedEntry(isScrollable descriptor) {
        this.descriptor = descriptor;
    }

    isScrollable getDescriptor() {
        return this.descriptor;
    }
}
