package o

import java.util.SortedMap

/**
 * A sorted map whose keys are comparable values (the maps KeyedMapper joins on a key).
 */
interface KeyedSortedMap : SortedMap<Comparable<Any?>, Any?>

/**
 * The value stored under [key], or an empty option when the map has none.
 */
fun <K, V> SortedMap<K, V>.getOption(key: K): Option<V> =
    if (containsKey(key)) Option.just(get(key) as V) else Option.empty()
