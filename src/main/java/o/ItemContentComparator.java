/*
 * Narrows ContentComparator to Item pairs: true when the old and new items show alike.
 */
package o;

/**
 * A ContentComparator for Item lists: whether two items show the same contents.
 */
public interface ItemContentComparator extends ContentComparator {
    boolean areContentsEqual(Item oldItem, Item newItem);
}
