package o

/**
 * An instance marker of the typeclass family (ActionInstance); it adds no members.
 */
interface ActionInstance
