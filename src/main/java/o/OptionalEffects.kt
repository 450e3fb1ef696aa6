/*
 * Extends Effects with a generic ready() producer for any value type.
 */
package o

interface OptionalEffects<F> :
    Effects<F> {
    fun <A> ready(): HigherKind<F, A>

    class Defaults
}
