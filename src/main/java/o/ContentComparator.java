package o;

/**
 * Compares the contents of two list entries for a diff (ListDiffCallback holds one).
 */
public interface ContentComparator {
}
