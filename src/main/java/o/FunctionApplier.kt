/*
 * The cast to B is unchecked, so a wrong type fails only later, at the point where the result is
 * used.
 */
package o

/**
 * Applies a kinded function to an argument (CombineLambda applies both of its functions this way).
 */
object FunctionApplier {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <B> InstrumentAction(f: UnaryFunction, a: Any?): B = f.apply(a) as B
}
