/*
 * Groups rows into keyed sections in ascending key order. Sections and their rows are observable
 * lists, so bound views follow each add. Sections are created only by get, which is what keeps the
 * order.
 */
package common

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList

/** One section of a sectioned list (a day of chat messages): its key and its rows. */
class MessageSection<K, V>(val key: K) {
    val items: ObservableArrayList<V> = ObservableArrayList()

    fun getMessages(): ObservableArrayList<V> = items

    fun addMessages(list: List<V>) {
        items.addAll(list)
    }

    fun prependMessages(list: List<V>) {
        // Inserts the whole list at the front, keeping the list's own order.
        items.addAll(0, list)
    }
}

/**
 * Rows grouped in sections kept in key order (chat messages by day); asking for a key that has no
 * section yet creates it in its place.
 */
class SectionMap<K : Comparable<K>, V> {
    private val sections: ObservableArrayList<MessageSection<K, V>> = ObservableArrayList()

    fun sections(): ObservableList<MessageSection<K, V>> = sections

    fun clear() = sections.clear()

    /** The last row of the last non-empty section, or null when there is none. */
    fun last(): V? = sections.lastOrNull { it.items.isNotEmpty() }?.items?.lastOrNull()

    /** The first row of the first non-empty section, or null when there is none. */
    fun first(): V? = sections.firstOrNull { it.items.isNotEmpty() }?.items?.firstOrNull()

    operator fun get(key: K): MessageSection<K, V> {
        // Keys match by equals, and an existing section is returned as it is.
        sections.firstOrNull { it.key == key }?.let { return it }
        val section = MessageSection<K, V>(key)
        // With keys [1, 3, 5], get(4) inserts before 5, giving [1, 3, 4, 5]. get(9) finds no
        // larger key, so the -1 result becomes an append.
        val index = sections.indexOfFirst { it.key > key }.let { if (it < 0) sections.size else it }
        sections.add(index, section)
        return section
    }

    /** All rows in order. */
    fun all(): List<V> = sections.flatMap { it.items }
}
