/*
 * Builds one merged list adapter from an observable list of sections. Any change to the list
 * rebuilds the merge from scratch and asks the provider for a fresh adapter per section. The
 * loading row, when visible, is added first, then either the empty adapter or the section
 * adapters. HeaderedAdapter and BindingListAdapter are small related adapters.
 */
package common

import androidx.databinding.ObservableList
import com.garmeza.androidhelpers.adapters.BaseAdapter

/** Builds the adapter that shows one section (its header and rows). */
abstract class SectionAdapterProvider<S> {
    abstract fun getAdapter(`object`: S): BaseAdapter
}

/**
 * A list made of sections: each section of the observable list is shown through the adapter the
 * provider builds for it, in order; an empty adapter stands in while there are no sections, and a
 * loading row can be shown on top (older rows being fetched).
 */
class SectionedAdapter<S>(private val provider: SectionAdapterProvider<S>) : MergeAdapter() {
    private var sections: ObservableList<S>? = null
    private val sectionAdapters = ArrayList<BaseAdapter>()
    private var emptyAdapter: BaseAdapter? = null
    private var loadingAdapter: BaseAdapter? = null
    private var loadingVisible = false

    /**
     * One callback object is kept in a field so setSections can detach that same instance from the
     * old list.
     */
    private val callback = object : ObservableList.OnListChangedCallback<ObservableList<S>>() {
        override fun onChanged(sender: ObservableList<S>) = rebuild()
        override fun onItemRangeChanged(sender: ObservableList<S>, positionStart: Int, itemCount: Int) = rebuild()
        override fun onItemRangeInserted(sender: ObservableList<S>, positionStart: Int, itemCount: Int) = rebuild()
        override fun onItemRangeMoved(sender: ObservableList<S>, fromPosition: Int, toPosition: Int, itemCount: Int) = rebuild()
        override fun onItemRangeRemoved(sender: ObservableList<S>, positionStart: Int, itemCount: Int) = rebuild()
    }

    fun setSections(sections: ObservableList<S>) {
        // Detached first, so edits to a replaced list no longer rebuild this adapter.
        this.sections?.removeOnListChangedCallback(callback)
        this.sections = sections
        sections.addOnListChangedCallback(callback)
        rebuild()
    }

    fun setEmptyAdapter(adapter: BaseAdapter) {
        emptyAdapter = adapter
        rebuild()
    }

    /** A loading row (of the given adapter, if set) above the sections while older rows load. */
    fun setLoadingAdapter(adapter: BaseAdapter) {
        // No rebuild here; the adapter appears at the next rebuild, such as one caused by a
        // visibility change.
        loadingAdapter = adapter
    }

    fun setLoadingVisible(visible: Boolean) {
        // An unchanged visibility skips the rebuild.
        if (loadingVisible == visible) return
        loadingVisible = visible
        rebuild()
    }

    private fun rebuild() {
        (sectionAdapters + listOfNotNull(emptyAdapter, loadingAdapter)).forEach { if (contains(it)) removeAdapter(it) }
        sectionAdapters.clear()
        val list = sections ?: emptyList<S>()
        if (loadingVisible) loadingAdapter?.let { addAdapter(it) }
        if (list.isEmpty()) {
            emptyAdapter?.let { addAdapter(it) }
        } else {
            // Adapters are not reused: every rebuild asks the provider again for each section, in
            // list order.
            list.forEach { section -> provider.getAdapter(section).also { sectionAdapters.add(it); addAdapter(it) } }
        }
    }
}

/** A content adapter with header rows above it. */
class HeaderedAdapter(private val content: BaseAdapter) : MergeAdapter() {
    init {
        addAdapter(content)
    }

    /** The content below the headers. */
    fun getChildrenAdapter(): BaseAdapter = content

    fun addHeader(header: BaseAdapter) = setPriority(header, 0)
}

/** The rows of a typed observable list, bound as their item binding says. */
open class BindingListAdapter<T> : ChatItemsAdapter()
