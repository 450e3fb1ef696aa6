/*
 * Joins SortedKeyed and Functor; the empty companion gives extensions a receiver.
 */
package o

interface SortedFunctor<K : Comparable<K>> : SortedKeyed<K>, Functor<Kind<Any?, K>> {
    companion object {}
}
