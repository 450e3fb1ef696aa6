/*
 * An absent option yields readyResult. A present entry passes its value to menuAction, binds its
 * first component with that same action and returns the owner's current value.
 */
package o

class OptionResultMapper<F>(
    private val owner: OptionalEffects<F>,
    private val readyResult: HigherKind<F, *>,
    private val menuAction: (Any?) -> Any?
) : (Maybe) -> HigherKind<F, *> {
    override fun invoke(option: Maybe): HigherKind<F, *> =
        when (option) {
            is Absent.Instance -> readyResult
            is Present -> {
                val (ready, value) = option.heldValue() as Tuples.Entry
                menuAction(value)
                owner.bind(ready as HigherKind<F, Any?>, menuAction)
                owner.current()
            }
        }
}
