/*
 * Passes an entry's second component to menuAction, then returns the owner's ready value.
 */
package o

class DestructuredResultMapper<F>(
    private val owner: OptionalEffects<F>,
    private val menuAction: (Any?) -> Any?
) : (Tuples.Entry) -> HigherKind<F, *> {
    override fun invoke(entry: Tuples.Entry): HigherKind<F, *> {
        val (_, value) = entry
        menuAction(value)
        return owner.ready<Any?>()
    }
}
