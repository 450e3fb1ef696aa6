package o

import arrow.typeclasses.Functor

/**
 * A [Functor] over [F] that yields aligned values.
 */
interface Alignment<F> : Functor<F> {

    /**
     * Only C appears in the result type; A and B are unconstrained here.
     */
    fun <A, B, C> aligned(): TypeKind<F, C>
}
