package o

/**
 * One change under a key: a single new value, a keyed map of nested changes, or both at once.
 */
sealed class Change<out T> {
    /** A single new value. */
    class Single<out T>(val value: T) : Change<T>()

    /** Nested changes by key. */
    class Keyed<K, V>(val map: Map<K, V>) : Change<Nothing>()

    /** A new value together with nested changes by key. */
    class Both<out T, K, V>(val first: T, val second: Map<K, V>) : Change<T>()
}
