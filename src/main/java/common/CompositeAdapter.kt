/*
 * Joins several BaseAdapter sections into one RecyclerView list. A position is mapped to a
 * section, and a position inside it, by walking the sections in order. A change in any section
 * refreshes the whole list through the host callback set when the section is added.
 */
package common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alneren.core.ui.androidhelpers.adapters.BaseAdapter

/** A list made of sections (BaseAdapter), shown one after another in the order they were added. */
class CompositeAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val adapters = ArrayList<BaseAdapter>()
    var viewHolderFactory: ViewHolderFactory? = null

    /** A list starting with these sections. */
    constructor(vararg sections: BaseAdapter) : this() {
        sections.forEach { addAdapter(it) }
    }

    fun addAdapter(adapter: BaseAdapter) = addAdapterAt(adapter, adapters.size)

    /** Inserts [adapter] as the [index]-th section (clamped to the sections there are). */
    fun addAdapterAt(adapter: BaseAdapter, index: Int) {
        adapter.host = { notifyDataSetChanged() }
        adapters.add(index.coerceIn(0, adapters.size), adapter)
        notifyDataSetChanged()
    }

    fun getAdapters(): List<BaseAdapter> = adapters

    private fun locate(position: Int): Pair<BaseAdapter, Int> {
        // Example: sections of 3 and 5 items map position 4 to the second section at index 1; a
        // position past the total throws.
        var rest = position
        for (adapter in adapters) {
            val count = adapter.getItemCount()
            if (rest < count) return adapter to rest
            rest -= count
        }
        throw IndexOutOfBoundsException("position $position")
    }

    override fun getItemCount(): Int = adapters.sumOf { it.getItemCount() }

    override fun getItemViewType(position: Int): Int = locate(position).let { (adapter, at) -> adapter.getItemViewType(at) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        viewHolderFactory?.create(parent, viewType)
            ?: PaymentViewHolders(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val (adapter, at) = locate(position)
        adapter.onBindView(holder.itemView, at)
    }
}
