/*
 * Wraps Kotlin's lazy in its default synchronized mode, so the initializer runs under a lock and a
 * successful result is computed only once.
 */
package shared

/** Lazily computed values (read once, on first use). */
object Lazies {
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)
}
