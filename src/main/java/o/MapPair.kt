package o

/**
 * The single values and the keyed (nested) changes collected from a change map.
 */
data class MapPair(
    val single: Map<Comparable<Any>, Any>,
    val keyed: Map<Comparable<Any>, Any>
)
