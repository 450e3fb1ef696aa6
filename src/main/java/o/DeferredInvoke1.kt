/*
 * Holds item, f and lc, and calls f(item, lc) only when invoked.
 */
package o

internal class DeferredInvoke1<A, L, R>(private val item: A,
                                             private val f: (A, L) -> R,
                                             private val lc: L) : () -> R {
    override fun invoke(): R = f(item, lc)
}
