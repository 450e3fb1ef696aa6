/*
 * Wraps a function as a LazyProxy, and casts a HigherKind back to run its block.
 */
package o

fun <A> (() -> A).toProxy(): LazyProxy<A> =
        LazyProxy(this)

fun <A> HigherKind<Any, A>.resolve(): A = (this as LazyProxy<A>).block()
