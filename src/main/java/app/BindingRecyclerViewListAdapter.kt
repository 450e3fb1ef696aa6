/*
 * Presents a list as a composite adapter in which each item supplies one sub-adapter, obtained
 * from the binding callback. setItems swaps the list, rebuilds the sub-adapters in list order, and
 * moves the change listener from an old ObservableList to the new one. The nested ItemCallback
 * receives ObservableList events and replays them as removals, inserts and moves of sub-adapters
 * at matching positions. It then shows or hides a separate holder composite for the empty state.
 * Detaching from the RecyclerView unregisters the listener, and the next attach re-registers it
 * and rebuilds from the current list.
 */
package app

import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import com.garmeza.androidhelpers.adapters.BaseAdapter
import o.CompositeAdapter
import java.lang.ref.WeakReference

class BindingRecyclerViewListAdapter<T>(
    private val bindingAdapterCallback: BindingAdapterCallback<T>
) : CompositeAdapter() {
    /**
     * A null list leaves the composite with no per-item sub-adapters.
     */
    private var items: List<T>? = null
    /**
     * Non-null marks this adapter as attached and stops a second attach from registering the
     * listener twice.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Holds this adapter only weakly, so a list that outlives the adapter does not keep it
     * reachable.
     */
    private val listChangedCallback: Callbacks.ItemCallback<T> = Callbacks.ItemCallback(this, bindingAdapterCallback)
    /**
     * Collects the adapters passed to addSubAdapter and is added to this composite as one child,
     * only while the list is reported empty.
     */
    private val adapterHolder: CompositeAdapter = CompositeAdapter()

    fun setItems(newItems: List<T>?) {
        // Compared with equals, so passing the same list, or an equal one, leaves the adapters and
        // the listener untouched.
        if (items != newItems) {
            val oldItems = items
            // The old list must stop notifying before it is replaced; otherwise its later changes
            // would still edit this adapter's children.
            if (oldItems is ObservableList<*>) {
                (oldItems as ObservableList<T>).removeOnListChangedCallback(listChangedCallback)
            }
            items = newItems
            resetAdapters()
            val currentItems = items
            if (currentItems is ObservableList<*>) {
                (currentItems as ObservableList<T>).addOnListChangedCallback(listChangedCallback)
            }
            // Adds one child per item in list order, so list index i matches child index i; every
            // callback below relies on this.
            val boundItems = items
            if (boundItems != null) {
                for (item in boundItems) {
                    addAdapter(bindingAdapterCallback.getAdapter(item))
                }
            }
        }
    }

    fun addSubAdapter(adapter: BaseAdapter) {
        adapterHolder.addAdapter(adapter)
    }

    private fun showAdapterHolder() {
        addAdapter(adapterHolder)
    }

    // The holder adapter is only shown while the list is empty.
    fun updateEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            showAdapterHolder()
        } else {
            hideAdapterHolder()
        }
    }

    private fun hideAdapterHolder() {
        removeAdapter(adapterHolder)
    }

    override fun onAttachedToRecyclerView(masterRecyclerView: RecyclerView) {
        // A repeated attach while already attached does nothing.
        if (recyclerView == null) {
            val list = items
            if (list is ObservableList<*>) {
                (list as ObservableList<T>).addOnListChangedCallback(listChangedCallback)
                // Rebuild from the current list so changes made while detached are applied.
                listChangedCallback.onChanged(list)
            }
            recyclerView = masterRecyclerView
        }
    }

    override fun onDetachedFromRecyclerView(masterRecyclerView: RecyclerView) {
        if (recyclerView != null) {
            val list = items
            if (list is ObservableList<*>) {
                (list as ObservableList<T>).removeOnListChangedCallback(listChangedCallback)
            }
        }
        recyclerView = null
    }

    class Callbacks {
        internal class ItemCallback<T>(
            adapter: BindingRecyclerViewListAdapter<T>,
            bindingAdapterCallback: BindingAdapterCallback<T>
        ) : ObservableList.OnListChangedCallback<ObservableList<T>>() {
            private val bindingAdapterCallback: BindingAdapterCallback<T> = bindingAdapterCallback
            private var weakAdapter: WeakReference<BindingRecyclerViewListAdapter<T>> = WeakReference(adapter)

            override fun onChanged(sender: ObservableList<T>?) {
                // If the adapter has been collected, the event is dropped.
                val adapter = weakAdapter.get() ?: return
                ListChangeTracker.track()
                adapter.resetAdapters()
                if (sender != null) {
                    for (item in sender) {
                        adapter.addAdapter(bindingAdapterCallback.getAdapter(item))
                    }
                }
                adapter.updateEmptyState(sender == null || sender.isEmpty())
            }

            override fun onItemRangeRemoved(sender: ObservableList<T>?, positionStart: Int, itemCount: Int) {
                val adapter = weakAdapter.get() ?: return
                ListChangeTracker.track()
                var removed = 0
                // Removes at the same index each time because later children shift down; with
                // positionStart 2 and itemCount 3, the children first at 2, 3 and 4 go.
                while (removed != itemCount) {
                    adapter.removeAdapterAt(positionStart)
                    removed++
                }
                adapter.notifyItemRangeChanged(positionStart, adapter.getCount())
                adapter.updateEmptyState(sender == null || sender.isEmpty())
            }

            override fun onItemRangeMoved(sender: ObservableList<T>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
                val adapter = weakAdapter.get() ?: return
                ListChangeTracker.track()
                if (sender != null) {
                    var currentIndex = toPosition
                    // Each pass takes whatever child now sits at fromPosition, which is the next
                    // moved item once the previous one is removed. It inserts that child at
                    // successive target indices starting at toPosition.
                    for (i in fromPosition until fromPosition + itemCount) {
                        val movedAdapter: BaseAdapter = adapter.getSubAdapterAndDecodedPosition(fromPosition).subAdapter
                        adapter.removeAdapterAt(fromPosition)
                        adapter.insertAt(movedAdapter, currentIndex)
                        currentIndex++
                    }
                    adapter.updateEmptyState(sender.isEmpty())
                }
            }

            override fun onItemRangeInserted(sender: ObservableList<T>?, positionStart: Int, itemCount: Int) {
                ListChangeTracker.track()
                val adapter = weakAdapter.get() ?: return
                if (sender != null) {
                    // Inserting in ascending order puts each new child right after the one
                    // inserted before it, keeping list and child indices aligned.
                    for (i in positionStart until positionStart + itemCount) {
                        adapter.insertAt(bindingAdapterCallback.getAdapter(sender[i]), i)
                    }
                    adapter.updateEmptyState(sender.isEmpty())
                }
            }

            override fun onItemRangeChanged(sender: ObservableList<T>?, positionStart: Int, itemCount: Int) {
                ListChangeTracker.track()
                val adapter = weakAdapter.get() ?: return
                if (sender != null) {
                    for (i in positionStart until positionStart + itemCount) {
                        // A changed item gets a freshly built adapter, swapped in at the same
                        // index.
                        val itemAdapter: BaseAdapter = bindingAdapterCallback.getAdapter(sender[i])
                        adapter.removeAdapterAt(i)
                        adapter.insertAt(itemAdapter, i)
                    }
                    adapter.updateEmptyState(sender.isEmpty())
                }
            }
        }
    }
}
