package o

/**
 * Type class over values of the kind [K] that can be combined.
 */
interface KindCombiner<out K>
