package o

/**
 * Applies the two-argument function to both values of a [Tuple].
 */
class AttachedInvoker internal constructor(private val attached: (Any?, Any?) -> Any?) :
    (Tuple) -> Any? {
    /**
     * The tuple's first value becomes the first argument and its second value the second.
     */
    operator override fun invoke(it: Tuple): Any? =
        attached(it.first, it.second)
}
