/*
 * Keeps b, f and lc, deferring f(b, lc) until invoked without arguments.
 */
package o

internal class DeferredInvoke2<B, L, R>(private val b: B,
                                             private val f: (B, L) -> R,
                                             private val lc: L) : () -> R {
    override fun invoke(): R = f(b, lc)
}
