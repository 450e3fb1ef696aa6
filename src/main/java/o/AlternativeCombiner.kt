package o

/**
 * Type class combining [Alternative] values of [T] and [K].
 */
interface AlternativeCombiner<out T, out K>
