/*
 * Calls f with a and returns the result cast, unchecked, to R.
 */
package o

/**
 * Applies a narrowed kinded function to an argument (CombineMapper applies both sides this way).
 */
object KindApplication {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <R> applyTo(f: (Any?) -> Any?, a: Any?): R = f(a) as R
}
