/*
 * An absent option yields the supplied other value. A present option resolves the entry's second
 * component.
 */
package o

class OptionOtherMapper<F>(
    private val owner: OptionalEffects<F>,
    private val other: HigherKind<F, *>
) : (Maybe) -> HigherKind<F, *> {
    override fun invoke(option: Maybe): HigherKind<F, *> =
        when (option) {
            is Absent.Instance -> other
            is Present -> {
                val (_, value) = option.heldValue() as Tuples.Entry
                owner.resolve(value)
                // The result of resolve is discarded, and the owner's current value is returned
                // instead.
                owner.current()
            }
        }
}
