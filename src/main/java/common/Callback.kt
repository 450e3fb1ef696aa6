/*
 * A no-argument listener; Java callers can supply it as a lambda.
 */
package common

/** A call back with no data. */
interface Callback {
    fun onCallback()
}
