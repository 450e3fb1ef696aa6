/*
 * A section reports its row count and each row's view type, and fills a given view for a position.
 * The host list installs a redraw callback that notifyDataSetChanged invokes.
 */
package com.alneren.core.ui.androidhelpers.adapters

import android.view.View

/**
 * One section of a list made of sections (common.CompositeAdapter): its rows, each row's view type
 * (the layout it is shown with) and how a row's view is filled.
 */
abstract class BaseAdapter {
    /** Set by the list that shows this section, so a change redraws it. */
    var host: (() -> Unit)? = null

    abstract fun getItemCount(): Int

    abstract fun getItemViewType(position: Int): Int

    abstract fun onBindView(view: View, position: Int)

    fun notifyDataSetChanged() {
        // Does nothing while host is null, for example before the section is shown.
        host?.invoke()
    }
}
