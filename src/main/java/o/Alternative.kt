package o

/**
 * One of two alternatives: a value of [T] or of [K].
 */
interface Alternative<out T, out K>
