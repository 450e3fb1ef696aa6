package o

/**
 * An instance marker of the typeclass family (TypedSource<A>); it adds no members.
 */
interface TypedSource<A>
