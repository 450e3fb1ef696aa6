package o

/**
 * An instance marker of the typeclass family (ResolverInstance); it adds no members.
 */
interface ResolverInstance
