package o

/**
 * A kinded function (setDefaultImpl) seen as a plain one-argument function: what CombineLambda
 * casts its two functions to before applying them.
 */
fun interface UnaryFunction : setDefaultImpl<Any?, Any?> {
    fun apply(a: Any?): Any?
}
