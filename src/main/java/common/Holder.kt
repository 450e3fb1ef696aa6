/*
 * A single getter returns the client of type T that implementations hold.
 */
package common

/** Gives access to the client object behind an analytics destination. */
interface Holder<T> {
    fun get(): T
}
