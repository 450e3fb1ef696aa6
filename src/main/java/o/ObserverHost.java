/*
 * Cannot be instantiated; access$5400 just calls target.onItemChanged(item) and throws on a null
 * target.
 */
package o;

/**
 * Hands an observed change to its target (the accessor CompoundDrawableTint calls).
 */
public final class ObserverHost {
    private ObserverHost() {
    }

    public static void access$5400(ObserverTarget target, ObservedItem item) {
        target.onItemChanged(item);
    }
}
