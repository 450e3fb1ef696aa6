/*
 * Cannot be built; it only names the nested Entry marker type.
 */
package o;

/** Tracks items; an Entry is one tracked item, handed to its listeners (ItemListener, TimedItemListener). */
public final class ItemTracker {
    private ItemTracker() {
    }

    public interface Entry {
    }
}
