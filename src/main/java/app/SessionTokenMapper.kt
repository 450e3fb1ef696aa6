/*
 * Wraps any value, null included, through Wrapper.Wrapped.of on each invocation.
 */
package app

internal object SessionTokenMapper : (Any?) -> Wrapper {

    override fun invoke(value: Any?): Wrapper =
        Wrapper.Wrapped.of(value)
}
