/*
 * Implementations give A a hashValue extension, which can be called only inside the hasher's
 * scope.
 */
package common

/**
 * Hashes values of type [A] (WrappedHasher folds the element hasher's value into its hash).
 */
interface Hasher<A> {
    fun A.hashValue(): Int
}
