/*
 * An absent option yields the owner's fallback. A present entry has its target field resolved.
 */
package o

class OptionDefaultMapper<F>(
    private val owner: OptionalEffects<F>
) : (Maybe) -> HigherKind<F, *> {
    override fun invoke(option: Maybe): HigherKind<F, *> =
        when (option) {
            is Absent.Instance -> owner.fallback()
            is Present -> with(option.heldValue() as Tuples.Entry) {
                owner.resolve(target)
            }
        }
}
