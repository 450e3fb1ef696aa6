package common

/**
 * A value of type [A] that may be absent (what WrappedHasher hashes).
 */
interface Wrapped<out A>
