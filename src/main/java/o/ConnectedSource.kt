/*
 * Kind-level combiner that can also split, exposing a plain combiner.
 */
package o

interface ConnectedSource<out T> :
        KindCombiner<TypeKind<out Any, out T>>,
        Splittable<T> {
    val source: Combiner<T>
}
