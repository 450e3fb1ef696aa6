package common

interface WrappedHasher<A> : Hasher<Wrapped<out A>>, WrappedEq<A> {
    fun elementHasher(): Hasher<A>

    /** Folding step that mixes the element hasher's value into the running hash. */
    fun hashStep(): (Int, Any?) -> Int = { hash, _ -> hash * 31 + elementHasher().hashValue() }
}
