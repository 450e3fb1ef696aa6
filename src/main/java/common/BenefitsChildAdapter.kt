/*
 * Lists text rows that all use one layout; setBenefit replaces the whole list and redraws every
 * row. The layout id also serves as the view type for every position.
 */
package common

import android.view.View
import android.widget.TextView
import com.alneren.core.ui.androidhelpers.adapters.BaseAdapter

/** The rows under a benefit: the passes that include it. */
class BenefitsChildAdapter(private val layout: Int) : BaseAdapter() {
    private var details: List<String> = emptyList()

    fun setBenefit(details: List<String>) {
        this.details = details
        notifyDataSetChanged()
    }

    override fun getItemCount() = details.size

    override fun getItemViewType(position: Int) = layout

    override fun onBindView(view: View, position: Int) {
        // If the row has no benefit_detail view, the bind changes nothing.
        view.findViewById<TextView>(R.id.benefit_detail)?.text = details[position]
    }
}
