/*
 * Serves as the step function of a fold over a map of key-to-Change entries. It builds a MapPair
 * that holds a single-value map and a keyed map.
 */
package o

import kotlin.jvm.internal.Lambda

/**
 * Folds one change entry into the pair of single-value and keyed maps.
 */
object ChangeEntryFolder : Lambda<MapPair>(2), Function2<MapPair, Map.Entry<Comparable<Any>, Change<Any>>, MapPair> {
    /**
     * Called once per entry when folding; returns a new MapPair and leaves the incoming maps
     * unchanged, so the fold never mutates earlier results.
     */
    override fun invoke(d: MapPair, m: Map.Entry<Comparable<Any>, Change<Any>>): MapPair {
        // For example, folding a→Single(1), then b→Keyed(m), then a→Both(2, n), starting from
        // empty maps, gives single {a: 2} and keyed {b: m, a: n}.
        val (single, keyed) = d
        // The entry's key is used unchanged as the key in either map.
        val (key, change) = m
        // The when has no else, so every Change subtype must be listed here. Both writes under the
        // same key in both maps, and a repeated key replaces the earlier value.
        return when (change) {
            is Change.Single -> MapPair(
                single = single + (key to (change as Change.Single<Any>).value),
                keyed = keyed
            )
            is Change.Keyed<*, *> -> MapPair(
                single = single,
                keyed = keyed + (key to (change as Change.Keyed<Comparable<Any>, Change<Any>>).map)
            )
            is Change.Both<*, *, *> -> MapPair(
                single = single + (key to (change as Change.Both<Any, Comparable<Any>, Change<Any>>).first),
                keyed = keyed + (key to (change as Change.Both<Any, Comparable<Any>, Change<Any>>).second)
            )
        }
    }
}
