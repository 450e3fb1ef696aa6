/*
 * Java-callable helpers: a snapshot copy, and an emptiness check where null and emptyList() both
 * give false.
 */
package internal

object CollectionUtils {
    /** A copy, so callers may iterate while the source list changes. */
    @JvmStatic
    fun <T> toList(items: Collection<T>): List<T> = ArrayList(items)

    /** True for a collection with at least one element (null counts as empty). */
    @JvmStatic
    fun isNotEmpty(items: Collection<*>?): Boolean = items != null && items.isNotEmpty()
}
