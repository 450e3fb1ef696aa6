/*
 * Declares hashing and equality for sorted maps, plus a value hasher.
 */
package o

import arrow.core.SortedMapK
import common.Hasher

interface ChildrenLoaded<H : Comparable<H>, T> : Hasher<SortedMapK<H, T>>, SortedMapEq<H, T> {
    val source: Hasher<T>
}
