/*
 * A function object that turns any value into a Wrapped result through its owner's success or
 * failure, depending on a predicate.
 */
package o

class PredicateToWrapped<F : Any?, E : Any?> internal constructor(
    private val owner: ResultContext<F, E>,
    private val predicate: (Any?) -> Boolean,
    private val error: () -> E,
) : (Any?) -> Wrapped<F> {
    /**
     * Wraps the value as success when the predicate accepts it; otherwise builds the error lazily
     * and wraps it as failure.
     */
    override fun invoke(v: Any?): Wrapped<F> {
        return when {
            predicate(v) -> {
                owner.success(v)
            }
            else -> {
                // error() is called once for each rejected value and never for an accepted one.
                owner.failure(error())
            }
        }
    }
}
