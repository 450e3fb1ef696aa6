package o;

/**
 * Entry carrying a fixed descriptor and a mutable position field set by its owner.
 */
abstract class removeAction extends constrainEdgeValue.Entry<removeAction> {
    private final isScrollable descriptor;
    int position;

    removeAction(isScrollable descriptor) {
        this.descriptor = descriptor;
    }

    isScrollable getDescriptor() {
        return this.descriptor;
    }
}
