package o

/**
 * Equality of sorted maps from [K] to [V] (ChildrenLoaded, their hash, builds on it).
 */
interface SortedMapEq<K : Comparable<K>, V>
