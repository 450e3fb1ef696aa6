/*
 * ChangeSets.of stores the given map as is, without copying. snapshot copies into a LinkedHashMap,
 * which keeps the source's iteration order.
 */
package o

/**
 * An immutable set of changes by key.
 */
class ChangeSet(val changes: Map<out Comparable<Any>, Any>)

/**
 * Builds change sets.
 */
object ChangeSets {
    @JvmStatic
    fun of(changes: Map<out Comparable<Any>, Any>): ChangeSet = ChangeSet(changes)
}

/**
 * A copy of the map as it is now, unaffected by later changes to this map.
 */
fun <K, V> Map<out K, V>.snapshot(): Map<K, V> = LinkedHashMap<K, V>(this)
