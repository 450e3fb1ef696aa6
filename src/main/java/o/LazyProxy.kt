/*
 * Nothing is cached: the proxy from map calls this block again every time its own block runs, and
 * its cast of f to a function fails only then, not when map is called.
 */
package o

/**
 * A value computed by [block] when it is resolved (toProxy makes one, resolve runs it).
 */
class LazyProxy<out A>(val block: () -> A) : HigherKind<Any, A> {
    /** Applies [f] (a function seen as a kind) to the value when the result is resolved. */
    @Suppress("UNCHECKED_CAST")
    fun map(f: HigherKind<*, *>): LazyProxy<Any?> = LazyProxy { (f as (A) -> Any?)(block()) }

    companion object {
        /** A proxy of a value already computed. */
        fun <A> of(a: A): LazyProxy<A> = LazyProxy { a }
    }
}
