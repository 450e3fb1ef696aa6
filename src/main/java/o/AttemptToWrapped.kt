/*
 * A function object that converts an Attempt into the owner ResultContext's Wrapped form, so it
 * can be passed wherever a mapping lambda is expected.
 */
package o

class AttemptToWrapped<F : Any?, E : Any?> internal constructor(
    private val owner: ResultContext<F, E>
) : (Attempt<E, Any?>) -> Wrapped<F> {
    /**
     * Carries an Attempt over into the owner's Wrapped type, passing the success value or the
     * failure error through unchanged.
     */
    override fun invoke(it: Attempt<E, Any?>): Wrapped<F> {
        // Attempt is sealed, so these two branches are exhaustive and no else branch is needed.
        return when (it) {
            is Attempt.Success -> {
                owner.success(it.value)
            }
            is Attempt.Failure -> {
                owner.failure(it.error)
            }
        }
    }
}
