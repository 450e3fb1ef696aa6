/*
 * An absent option yields the fallback. A present option resolves the whole held entry.
 */
package o

class OptionDirectMapper<F>(
    private val owner: OptionalEffects<F>
) : (Maybe) -> HigherKind<F, *> {
    override fun invoke(option: Maybe): HigherKind<F, *> =
        when (option) {
            is Absent.Instance -> owner.fallback()
            is Present -> owner.resolve(option.heldValue() as Tuples.Entry)
        }
}
