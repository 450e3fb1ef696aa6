/*
 * A fun interface, so Kotlin callers can pass a lambda that maps an item to its adapter.
 */
package app

import com.garmeza.androidhelpers.adapters.BaseAdapter

/** Builds the adapter that shows one list item (BindingRecyclerViewListAdapter). */
fun interface BindingAdapterCallback<T> {
    fun getAdapter(item: T): BaseAdapter
}
