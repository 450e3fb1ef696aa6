package o

import kotlin.jvm.internal.Lambda

/**
 * Two-argument fold step that combines a running hash with the source hash.
 */
class HashCombiner<H : Comparable<H>, T> internal constructor(
        private val loaded: ChildrenLoaded<H, T>
) : Lambda<Int>(2), (Int, Any?) -> Int {
    // Folds the source hash into the running hash value
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Int, p2: Any?): Int {
        return p1 * 31 + loaded.source.run { (p2 as T).hashValue() }
    }

}
