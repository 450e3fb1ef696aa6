/*
 * Combines Alternative values and exposes a Combiner for type K.
 */
package o

interface FailedSource<out T, K> : Combiner<Alternative<T, out K>>, AlternativeCombiner<T, K> {
    val source: Combiner<K>
}
