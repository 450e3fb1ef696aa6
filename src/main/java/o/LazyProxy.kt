package o

/**
 * A value computed by [block] when it is resolved (toProxy makes one, resolve runs it).
 */
class LazyProxy<out A>(val block: () -> A) : HigherKind<Any, A>
