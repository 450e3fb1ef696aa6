/*
 * Wraps a source adapter and an optional footer as one list. Positions below the source count go
 * to the source, and the rest go to the footer. Any change in the source refreshes the whole list,
 * and so does toggling enabled, since that adds or removes the footer rows.
 */
package common

import androidx.recyclerview.widget.RecyclerView
import com.garmeza.androidhelpers.adapters.BaseAdapter

/**
 * A list adapter with a page trigger: binding a row within [threshold] rows of the end asks for the
 * next page while pagination is enabled; the footer (a loading row) follows the rows then.
 */
class PaginatedAdapter @JvmOverloads constructor(
    private val source: BaseAdapter,
    private val footer: BaseAdapter? = null
) : BaseAdapter() {

    fun interface Trigger {
        fun onNextPage()
    }

    /**
     * With the default of 1, only binding the last source row fires the trigger.
     */
    private var threshold = 1
    private var trigger: Trigger? = null
    private var enabled = false

    init {
        source.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = notifyDataSetChanged()
        })
    }

    fun setThreshold(threshold: Int) {
        this.threshold = threshold
    }

    fun setNextPageTrigger(trigger: Trigger?) {
        this.trigger = trigger
    }

    fun setEnabled(enabled: Boolean) {
        if (this.enabled != enabled) {
            this.enabled = enabled
            notifyDataSetChanged()
        }
    }

    /**
     * The footer counts only while pagination is enabled, so turning pagination off hides the
     * loading rows.
     */
    private val footerCount get() = if (enabled && footer != null) footer.count else 0

    override fun getCount(): Int = source.count + footerCount

    override fun getItemLayoutType(position: Int): Int =
        if (position < source.count) source.getItemLayoutType(position) else footer!!.getItemLayoutType(position - source.count)

    override fun onBindVH(vh: ViewHolder, position: Int) {
        if (position < source.count) {
            source.onBindVH(vh, position)
            // Fires on every bind within the last threshold rows, e.g. 20 rows with threshold 3
            // fire for rows 17 to 19, so the trigger can be called several times per page.
            if (enabled && position >= source.count - threshold) trigger?.onNextPage()
        } else {
            // Reached only when the footer is counted, which needs a non-null footer.
            footer!!.onBindVH(vh, position - source.count)
        }
    }
}
