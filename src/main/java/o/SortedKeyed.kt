package o

/**
 * An instance marker of the typeclass family (SortedKeyed<K>); it adds no members.
 */
interface SortedKeyed<K : Comparable<K>>
