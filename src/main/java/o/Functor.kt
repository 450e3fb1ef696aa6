package o

/**
 * An instance marker of the typeclass family (Functor<F>); it adds no members.
 */
interface Functor<F>
