package common

interface WrappedHasher<A> : Hasher<Wrapped<out A>>, WrappedEq<A> {
    fun elementHasher(): Hasher<A>

    /** Folding step that mixes the element hasher's value into the running hash. */
    @Suppress("UNCHECKED_CAST")
    fun hashStep(): (Int, Any?) -> Int = { hash, element -> hash * 31 + elementHasher().run { (element as A).hashValue() } }
}
