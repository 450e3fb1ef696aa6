package app

import arrow.core.None
import arrow.core.Option
import arrow.core.Some

/**
 * Replaces an absent value with the result of [g] applied to [value]; a present value is wrapped anew.
 */
internal class VisualsMapper(
    private val g: (Any?) -> Any?,
    private val value: Any?
) : (Option<*>) -> Option<*> {

    override fun invoke(it: Option<*>): Option<*> =
        when (it) {
            is None -> {
                // The cast throws ClassCastException unless g returns an Option for the absent case.
                g(value) as Option<*>
            }
            is Some -> {
                val newVisuals = it.t
                // Builds a new Some holding the same value, so the result is never the input
                // instance.
                Some(newVisuals)
            }
        }
}
