package o

import arrow.core.SortedMapK as SortedEntries
import common.Hasher

/**
 * Hashes sorted entries using the hasher given in source.
 */
interface ChildrenLoaded<H : Comparable<H>, T> : Hasher<SortedEntries<H, T>>, SortedEntriesEq<H, T> {
    val source: Hasher<T>
}
