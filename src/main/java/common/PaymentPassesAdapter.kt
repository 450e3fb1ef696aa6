/*
 * Shows PassMapper's items and tracks one selected index. setHolders resets the index, select
 * moves it and tells the Listener, and onBindView draws it through each view's selected state. The
 * row layout comes from the view type, which PaymentViewHolders inflates as a layout resource.
 */
package common

import android.view.View
import android.widget.TextView
import com.alneren.core.ui.androidhelpers.adapters.BaseAdapter
import com.alneren.payment.GetPaymentPassesQuery

/**
 * The passes on sale, one row each (one-time passes in [passesViewType], subscription products in
 * [multiPassesViewType]); one is selected: the server's default, else the first. A tap selects a pass.
 */
class PaymentPassesAdapter(private val passesViewType: Int, private val multiPassesViewType: Int) : BaseAdapter() {
    interface Listener {
        fun onPassSelected(title: String, amount: PassAmount, subtitle: String?)
    }

    private var listener: Listener? = null
    private var passes: List<PassItem> = emptyList()
    private var selected = -1

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setHolders(list: List<GetPaymentPassesQuery.PaymentPass>) {
        passes = PassMapper.toPassItems(list)
        // [A, B (default), C] selects 1. With no default the first row, 0, is selected, and an
        // empty list leaves -1, so getSelectedPass returns null.
        selected = passes.indexOfFirst { it.isDefaultSelected }.takeIf { it >= 0 } ?: if (passes.isEmpty()) -1 else 0
        notifyDataSetChanged()
    }

    fun getPasses(): List<PassItem> = passes

    fun getSelectedPass(): PassItem? = passes.getOrNull(selected)

    fun select(position: Int) {
        // A position out of range changes nothing and notifies no one.
        val pass = passes.getOrNull(position) ?: return
        selected = position
        notifyDataSetChanged()
        // The listener is told after the rows are redrawn. If no listener is set, a tap only moves
        // the selection.
        listener?.onPassSelected(pass.title, pass.amount, pass.subtitle)
    }

    override fun getItemCount() = passes.size

    override fun getItemViewType(position: Int) =
        if (passes[position].validity != null && multiPassesViewType > 0) multiPassesViewType else passesViewType

    override fun onBindView(view: View, position: Int) {
        val pass = passes[position]
        view.findViewById<TextView>(R.id.pass_title)?.text = pass.title
        view.findViewById<TextView>(R.id.pass_subtitle)?.text = pass.subtitle
        view.findViewById<TextView>(R.id.pass_price)?.text = pass.amount.toString()
        view.isSelected = position == selected
        view.setOnClickListener { select(position) }
    }
}
