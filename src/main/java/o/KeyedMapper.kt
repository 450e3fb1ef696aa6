/*
 * For an input h, looks key up in rs and, if found, pairs key with tupleOf(h, found value);
 * otherwise yields an empty Option.
 */
package o

import java.util.SortedMap

import kotlin.Pair

internal class KeyedMapper<A>(private val key: Comparable<Any?>,
                                   private val ls: KeyedSortedMap,
                                   private val rs: KeyedSortedMap) : (A) -> Option<Pair<Comparable<Any?>, Any?>> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(h: A): Option<Pair<Comparable<Any?>, Any?>> = (rs as SortedMap<Comparable<Any?>, Any?>).getOption(key).map { key to tupleOf(h, it) }
}
