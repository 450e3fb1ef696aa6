/*
 * Immutable wrapper that marks a FragmentTransition$4 as removed. toString prints it inside
 * "Removed[...]".
 */
package o;

final class RemovedTransition {
    public final FragmentTransition$4 transition;

    public RemovedTransition(FragmentTransition$4 transition) {
        this.transition = transition;
    }

    @Override
    public String toString() {
        return "Removed[" + this.transition + ']';
    }
}
