/*
 * Keeps an ordered list of child adapters, each with one data observer. A position is resolved by
 * walking the children and subtracting their counts. Observers are registered on insert and
 * unregistered on removal or reordering, so a moved child keeps a single observer.
 */
package common

import androidx.recyclerview.widget.RecyclerView
import com.garmeza.androidhelpers.adapters.BaseAdapter

/**
 * Shows several adapters one after the other as one list. Each position is handed to the adapter
 * that owns it with its position inside that adapter; a change in any part refreshes the whole
 * list.
 */
open class MergeAdapter : BaseAdapter() {
    private val adapters = ArrayList<BaseAdapter>()
    /**
     * One observer per child, kept so that it can be unregistered when the child is moved or
     * removed.
     */
    private val observers = HashMap<BaseAdapter, RecyclerView.AdapterDataObserver>()

    fun addAdapter(adapter: BaseAdapter) = insert(adapter, adapters.size)

    /** Puts the adapter at index [priority] among the parts (clamped to the ends). */
    fun setPriority(adapter: BaseAdapter, priority: Int) {
        // Detaches the old observer before reinserting so the child is not observed twice; an
        // adapter that was not yet added is simply inserted.
        if (adapters.remove(adapter)) observers.remove(adapter)?.let { adapter.unregisterAdapterDataObserver(it) }
        // Clamped against the list after removal, e.g. priority 9 with two other parts puts the
        // adapter last, at index 2.
        insert(adapter, priority.coerceIn(0, adapters.size))
    }

    fun removeAdapter(adapter: BaseAdapter) {
        // Removing an adapter that was never added does nothing and sends no refresh.
        if (adapters.remove(adapter)) {
            observers.remove(adapter)?.let { adapter.unregisterAdapterDataObserver(it) }
            notifyDataSetChanged()
        }
    }

    operator fun contains(adapter: BaseAdapter): Boolean = adapters.contains(adapter)

    private fun insert(adapter: BaseAdapter, index: Int) {
        adapters.add(index, adapter)
        // Any change inside a child, whatever its range, is reported as a whole-list change,
        // because child positions do not match merged positions.
        val observer = object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = notifyDataSetChanged()
        }
        observers[adapter] = observer
        adapter.registerAdapterDataObserver(observer)
        notifyDataSetChanged()
    }

    /** The part holding [position] and the position inside it. */
    private fun locate(position: Int): Pair<BaseAdapter, Int> {
        // E.g. with parts of 3 and 5 rows, position 4 skips the first part (4-3=1) and lands on
        // row 1 of the second.
        var offset = position
        for (adapter in adapters) {
            val count = adapter.count
            if (offset < count) return adapter to offset
            offset -= count
        }
        // Reached only for positions at or past the total count.
        throw IndexOutOfBoundsException("position $position of ${count}")
    }

    /** A part of the list and a position inside it. */
    data class SubAdapterPosition(val adapter: BaseAdapter, val position: Int)

    /** The part that shows this position, and the position inside that part. */
    fun getSubAdapterAndDecodedPosition(position: Int): SubAdapterPosition = locate(position).let { SubAdapterPosition(it.first, it.second) }

    override fun getCount(): Int = adapters.sumOf { it.count }

    override fun getItemLayoutType(position: Int): Int = locate(position).let { (a, p) -> a.getItemLayoutType(p) }

    override fun onBindVH(vh: ViewHolder, position: Int) = locate(position).let { (a, p) -> a.onBindVH(vh, p) }

    override fun getMSubSpanSize(position: Int, maxSpanSize: Int): Int =
        locate(position).let { (a, p) -> a.getMSubSpanSize(p, maxSpanSize) }
}
