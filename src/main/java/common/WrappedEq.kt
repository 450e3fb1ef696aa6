package common

/**
 * Equality of wrapped values of type [A] (WrappedHasher extends it).
 */
interface WrappedEq<A>
