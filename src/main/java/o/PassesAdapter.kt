/*
 * Shows the pass list, optionally followed by one loading row, and keeps the page counters behind
 * isLastPage. setPasses replaces the whole list and redraws it. nextPage advances the page and
 * shows the loader, and hideLoader removes it again. Row taps go to the constructor's
 * PassClickListener, and invoice taps go to the optional PassActionHandler.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alneren.payment.GetOrdersQuery

/** The user's passes, one row each, then a loading row while the next page loads. */
class PassesAdapter(private val clickListener: PassClickListener) : RecyclerView.Adapter<PassesAdapter.Holder>() {
    class Holder(view: View) : RecyclerView.ViewHolder(view)

    private var passes: List<GetOrdersQuery.Edge> = emptyList()
    private var actionHandler: PassActionHandler? = null
    private var page = 1
    private var pageSize = 0
    private var loaderShown = false

    fun setListener(handler: PassActionHandler) {
        actionHandler = handler
    }

    fun setPasses(list: ArrayList<GetOrdersQuery.Edge>) {
        // pageSize comes from the first non-empty list and is never changed afterwards; while it
        // is still 0, isLastPage reports the last page.
        if (pageSize == 0) pageSize = list.size
        passes = list
        notifyDataSetChanged()
    }

    fun getPasses(): List<GetOrdersQuery.Edge> = passes

    /** The last page is reached when the pages asked for hold more than the passes loaded. */
    fun isLastPage() = pageSize == 0 || passes.size < page * pageSize

    fun nextPage() {
        // Example with pageSize 20: on page 1 with 20 passes, isLastPage is false. After nextPage,
        // a second page of 15 gives 35 < 40, so it turns true; a full second page gives 40, so it
        // stays false.
        page++
        loaderShown = true
        notifyDataSetChanged()
    }

    fun hideLoader() {
        loaderShown = false
        notifyDataSetChanged()
    }

    override fun getItemCount() = passes.size + if (loaderShown) 1 else 0

    /**
     * Layout ids double as view types, so onCreateViewHolder can inflate viewType directly.
     */
    override fun getItemViewType(position: Int) = if (position < passes.size) R.layout.row_fc_pass else R.layout.row_recycler_loading

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The loading row has no pass at its position, so getOrNull returns null and the row is
        // left unbound.
        val pass = passes.getOrNull(position) ?: return
        val view = holder.itemView
        view.findViewById<TextView>(R.id.pass_name)?.text = pass.productName
        view.findViewById<TextView>(R.id.pass_date)?.text = pass.orderDate
        view.findViewById<TextView>(R.id.pass_status)?.text = pass.orderStatus.rawValue
        view.setOnClickListener { clickListener.onPassClicked(pass) }
        view.findViewById<View>(R.id.pass_invoice)?.apply {
            visibility = if (pass.invoiceLink == null) View.GONE else View.VISIBLE
            // actionHandler may never have been set, in which case the invoice tap does nothing.
            setOnClickListener { actionHandler?.onInvoiceClicked(context, pass) }
        }
    }
}
