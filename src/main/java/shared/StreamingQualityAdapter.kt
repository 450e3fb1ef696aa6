package shared

import android.graphics.Typeface
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Rows of the streaming-quality sheet: the label, bold with a check mark when selected; a tap picks it. */
class StreamingQualityAdapter<T : StreamingQualityItem> : RecyclerView.Adapter<StreamingQualityAdapter.Holder>() {

    private val items = ArrayList<T>()
    var selectedQuality: StreamingQualityItem? = null

    fun setItems(newItems: List<T>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val text = TextView(parent.context)
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, parent.resources.displayMetrics).toInt()
        text.setPadding(padding, padding, padding, padding)
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return Holder(text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val selected = item.selected.get()
        holder.text.text = if (selected) "${item.label}  \u2713" else item.label
        holder.text.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
        holder.text.setOnClickListener {
            item.onClick()
            selectedQuality = item
            notifyDataSetChanged()
        }
    }

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)
}
