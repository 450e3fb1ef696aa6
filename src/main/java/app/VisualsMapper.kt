package app

import arrow.core.None as Absent
import arrow.core.Option as Maybe
import arrow.core.Some as Present

/**
 * Replaces an absent value with the result of [g] applied to [value]; a present value is wrapped anew.
 */
internal class VisualsMapper(
    private val g: (Any?) -> Any?,
    private val value: Any?
) : (Maybe<*>) -> Maybe<*> {

    override fun invoke(it: Maybe<*>): Maybe<*> =
        when (it) {
            is Absent -> {
                // The cast throws ClassCastException unless g returns a Maybe for the absent case.
                g(value) as Maybe<*>
            }
            is Present -> {
                val newVisuals = it.t
                // Builds a new Present holding the same value, so the result is never the input
                // instance.
                Present(newVisuals)
            }
        }
}
