package o

/**
 * An instance marker of the typeclass family (SourceComponent); it adds no members.
 */
interface SourceComponent
