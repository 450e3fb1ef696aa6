package o

/**
 * Reduces an [EitherOrBoth] to one value: a single side is returned as is,
 * both sides are combined.
 */
class DescriptorMapper internal constructor(private val shuffleMode: Combiner<Any?>) :
    (EitherOrBoth) -> Any? {
    /**
     * The combiner runs only for Both; a lone Left or Right value never reaches it.
     */
    operator override fun invoke(it: EitherOrBoth): Any? =
        when (it) {
            is EitherOrBoth.Left -> identity(it.first())
            is EitherOrBoth.Right -> identity(it.second())
            is EitherOrBoth.Both -> shuffleMode.combine(
                it.first(),
                it.second()
            )
        }
}
