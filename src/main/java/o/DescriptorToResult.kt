package o

/**
 * Maps an [EitherOrBoth] into a [Tuple] of optional values:
 * each side that is present is wrapped, a missing side becomes [Maybe.empty].
 */
object DescriptorToResult :
    (EitherOrBoth) -> Tuple {
    /**
     * The when is exhaustive over the three cases, so every input yields a two-slot tuple; only
     * Both fills both slots.
     */
    override fun invoke(
        ior: EitherOrBoth
    ): Tuple =
        when (ior) {
            is EitherOrBoth.Left -> tupleOf(
                wrap(ior.first()),
                Maybe.empty()
            )
            is EitherOrBoth.Right -> tupleOf(
                Maybe.empty(),
                wrap(ior.second())
            )
            is EitherOrBoth.Both -> tupleOf(
                wrap(ior.first()),
                wrap(ior.second())
            )
        }
}
