/*
 * A list section made of one header row, followed by the rows of a wrapped child adapter when it
 * is open. Positions after the header map to the child, shifted down by one. The header's toggle
 * calls setExpanded, which tells the group when this section opens so the group can close its
 * other members before this list refreshes.
 */
package common

import android.view.View
import com.alneren.core.ui.androidhelpers.adapters.BaseAdapter

/** A header row that opens and closes the rows of another section under it. */
class ExpandableAdapter : BaseAdapter() {
    /** The header row: its layout, and how it is shown (opened or not, and how to toggle). */
    interface Listener {
        fun headerLayout(): Int
        fun bindHeader(view: View, expanded: Boolean, toggle: () -> Unit)
    }

    private var listener: Listener? = null
    private var child: BaseAdapter? = null
    var group: ExpandableGroup? = null
    var isExpanded = false
        private set

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setAdapter(adapter: BaseAdapter) {
        child = adapter
    }

    fun setExpanded(expanded: Boolean) {
        // Returning early when nothing changes keeps the group from being told again and skips a
        // needless refresh.
        if (isExpanded == expanded) return
        isExpanded = expanded
        if (expanded) group?.onExpanded(this)
        notifyDataSetChanged()
    }

    /**
     * Example: a child with 3 rows gives 4 when open and 1 when closed; an open section with no
     * child gives 1.
     */
    override fun getItemCount() = 1 + if (isExpanded) child?.getItemCount() ?: 0 else 0

    override fun getItemViewType(position: Int) =
        if (position == 0) listener?.headerLayout() ?: 0 else child!!.getItemViewType(position - 1)

    override fun onBindView(view: View, position: Int) {
        if (position == 0) listener?.bindHeader(view, isExpanded) { setExpanded(!isExpanded) }
        else child?.onBindView(view, position - 1)
    }
}
