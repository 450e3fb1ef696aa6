/*
 * Ignores its input and always returns the owner's fallback.
 */
package o

class FallbackResultMapper<F>(
    private val owner: OptionalEffects<F>
) : (Any?) -> HigherKind<F, *> {
    override fun invoke(input: Any?) = owner.fallback()
}
