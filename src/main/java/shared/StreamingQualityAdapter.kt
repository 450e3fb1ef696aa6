/*
 * Shows quality items as one TextView row each. The selected look comes from each item's selected
 * field, and a tap passes the item to its handler and redraws every row.
 */
package shared

import android.graphics.Typeface
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import o.StreamingQualityItemVm

/**
 * Rows of the streaming-quality sheet: an item's label (qualityLabel), bold with a check mark when selected; a tap
 * goes to the item's handler.
 */
class StreamingQualityAdapter<T : StreamingQualityItemVm> : RecyclerView.Adapter<StreamingQualityAdapter.Holder>() {

    private val items = ArrayList<T>()
    /**
     * Set only on a tap; the rows never read it.
     */
    var selectedQuality: StreamingQualityItemVm? = null

    fun setItems(newItems: List<T>) {
        items.clear()
        items.addAll(newItems)
        // The whole list is redrawn, because the old and new items are not compared.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val text = TextView(parent.context)
        // 16 dp of padding on each side, truncated to whole pixels: 48 at density 3.0.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, parent.resources.displayMetrics).toInt()
        text.setPadding(padding, padding, padding, padding)
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return Holder(text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // A null selected value counts as not selected.
        val selected = item.selected.get() == true
        holder.text.text = if (selected) "${item.qualityLabel}  \u2713" else item.qualityLabel
        // Style and listener are set on every bind because rows are reused; otherwise a recycled
        // bold row would stay bold.
        holder.text.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
        holder.text.setOnClickListener {
            selectedQuality = item
            item.handler.onItemSelected(item)
            // The check mark moves only if the handler changed the items' selected values, since
            // this adapter never sets them.
            notifyDataSetChanged()
        }
    }

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)
}
