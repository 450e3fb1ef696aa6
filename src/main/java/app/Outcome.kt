/*
 * Immutable pair of a result value and an optional ready callback. of builds one without a
 * callback, and withReady returns a copy that carries one.
 */
package app

/**
 * The outcome of a session request: its value, and the callback to tell once it is ready (only
 * successful outcomes carry one).
 */
class Outcome private constructor(val value: Any?, val ready: ReadyCallback?) {
    /** This outcome with [callback] attached, for whoever consumes it to tell when ready. */
    fun withReady(callback: ReadyCallback): Outcome = Outcome(value, callback)

    companion object {
        // JvmStatic lets Java call Outcome.of directly instead of going through Companion.
        @JvmStatic
        fun of(value: Any?): Outcome = Outcome(value, null)
    }
}
