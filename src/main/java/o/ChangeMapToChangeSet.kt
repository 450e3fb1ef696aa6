/*
 * Converts a key-to-Change map into a ChangeSet over a copy, so later edits to the source map do
 * not reach the set.
 */
package o

import kotlin.jvm.internal.Lambda

object ChangeMapToChangeSet : Lambda<ChangeSet>(1), Function1<Map<out Comparable<Any>, Change<Any>>, ChangeSet> {
    /**
     * Same as the single-value version, but wraps a map of nested changes; an empty map yields an
     * empty snapshot.
     */
    override fun invoke(m: Map<out Comparable<Any>, Change<Any>>): ChangeSet =
        ChangeSets.of(m.snapshot())
}
