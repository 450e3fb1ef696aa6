/*
 * Singleton function object, so the wrapping can be passed wherever an (Any?) -> Outcome.Err is
 * expected.
 */
package o

/**
 * Wraps any value, including null, in Outcome.Err.
 */
internal object ErrOutcomeWrapper: (Any?) -> Outcome.Err<Any?>{
    override fun invoke(p1: Any?) = Outcome.Err(p1)

}
