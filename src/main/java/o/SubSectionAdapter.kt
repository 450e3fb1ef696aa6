/*
 * Shows each sub-section's heading as one row, in a plain TextView built in code, one row per list
 * entry.
 */
package o

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alralin.commons.wallets.SubSection

/** The wallet success screen's feature list (one heading a row). */
class SubSectionAdapter(private val items: List<SubSection>) : RecyclerView.Adapter<SubSectionAdapter.Holder>() {
    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * No layout is inflated; the TextView takes default styling from the parent's context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        /**
         * Reads the list by index, so it must match getItemCount while rows bind.
         */
        holder.text.text = items[position].heading
    }

    override fun getItemCount() = items.size
}
