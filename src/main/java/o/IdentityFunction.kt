package o

/**
 * Function form of [identity] for [EitherOrBoth] values.
 */
object IdentityFunction : (EitherOrBoth) -> EitherOrBoth {
    /**
     * Delegates to identity so it can be passed where a function value is expected.
     */
    override fun invoke(node: EitherOrBoth): EitherOrBoth =
        identity(node)
}
