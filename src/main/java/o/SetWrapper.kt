package o

/** A set wrapped as a value (Set.toSetWrapper()); equal when the sets are equal. */
data class SetWrapper<A>(val set: Set<A>)
