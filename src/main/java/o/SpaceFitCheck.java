/*
 * Non-instantiable holder whose only content is the empty nested Action interface.
 */
package o;

/** Checks whether a size fits in its space; Action is the check SizeFitsInSpaceListener is made for. */
public final class SpaceFitCheck {
    private SpaceFitCheck() {
    }

    public interface Action {
    }
}
