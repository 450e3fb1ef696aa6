/*
 * Shows at most one row and uses the layout id itself as its view type. A layout of 0 or below
 * gives no rows, and binding does nothing.
 */
package common

import android.view.View
import com.alneren.core.ui.androidhelpers.adapters.BaseAdapter

/** A section of one fixed row (its layout), or none when no layout is given. */
open class StaticViewAdapter(private val layout: Int) : BaseAdapter() {
    override fun getItemCount(): Int = if (layout > 0) 1 else 0

    override fun getItemViewType(position: Int): Int = layout

    override fun onBindView(view: View, position: Int) {}
}
