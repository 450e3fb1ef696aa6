/*
 * A fun interface, so a Kotlin lambda can stand in for its single apply method.
 */
package o

/**
 * A kinded function (KindedFunction) seen as a plain one-argument function: what CombineLambda
 * casts its two functions to before applying them.
 */
fun interface UnaryFunction : KindedFunction<Any?, Any?> {
    fun apply(a: Any?): Any?
}
