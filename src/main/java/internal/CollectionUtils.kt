package internal

object CollectionUtils {
    /** A copy, so callers may iterate while the source list changes. */
    @JvmStatic
    fun <T> toList(items: Collection<T>): List<T> = ArrayList(items)
}
