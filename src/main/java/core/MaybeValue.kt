/*
 * Wraps a nullable value. Callers check isAbsent before get, since get throws
 * NoSuchElementException on null.
 */
package core

/** A value that may be absent. */
class MaybeValue<T>(private val value: T?) {
    val isAbsent: Boolean
        get() = value == null

    /** Throws when absent. */
    fun get(): T = value ?: throw NoSuchElementException("no value")
}
