/*
 * Keeps the view-holder factory in the view and pushes it into the adapter whenever either one is
 * set, so the order of setViewHolderFactory and setAdapter does not matter for a CompositeAdapter.
 */
package com.alneren.core.ui.baseui

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import common.CompositeAdapter
import common.ViewHolderFactory

/** A list whose rows are created by a view-holder factory (per view type) for the sectioned adapter it shows. */
class AlneRenRecylerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {
    private var viewHolderFactory: ViewHolderFactory? = null

    fun setViewHolderFactory(factory: ViewHolderFactory) {
        viewHolderFactory = factory
        (adapter as? CompositeAdapter)?.viewHolderFactory = factory
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        (adapter as? CompositeAdapter)?.viewHolderFactory = viewHolderFactory
        super.setAdapter(adapter)
    }
}
