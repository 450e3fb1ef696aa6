/*
 * One shared instance, reached through getInstance. onInvoiceClicked returns quietly when the edge
 * has no invoice link; otherwise it opens the link with an ACTION_VIEW intent.
 */
package o

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.alneren.payment.GetOrdersQuery

/** What a pass row's own button does: opens the order's invoice when it has one. */
class PassActionHandler private constructor() {
    fun onInvoiceClicked(context: Context, edge: GetOrdersQuery.Edge) {
        val link = edge.invoiceLink ?: return
        // NEW_TASK lets a context that is not an activity start the viewer.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    companion object {
        private val instance = PassActionHandler()

        @JvmStatic
        fun getInstance() = instance
    }
}
