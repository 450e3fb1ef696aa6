/*
 * Implementers react to one changed item per onItemChanged call.
 */
package o;

/**
 * Takes the observed items a CompoundDrawableTint forwards.
 */
public interface ObserverTarget {
    void onItemChanged(ObservedItem item);
}
