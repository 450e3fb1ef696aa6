package o

/**
 * Hashes sorted entries using the hasher given in source.
 */
interface ChildrenLoaded<out H : Comparable<H>, T> : Hasher<SortedEntries<H, T>>, SortedEntriesEq<H, T> {
    val source: Hasher<T>
}
