/*
 * One shared instance; each invoke builds a new Ok around its argument.
 */
package o

/**
 * Wraps any value, including null, in Outcome.Ok.
 */
internal object OkOutcomeWrapper: (Any?) -> Outcome.Ok<Any?> {
    override fun invoke(p1: Any?) = Outcome.Ok(p1)
}
