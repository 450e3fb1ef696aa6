/*
 * Holds the chosen pass and turns it into order text and a ProductDetails. setSelection stores the
 * choice and notifies the listener, and updateSelection must run afterwards for orderText to
 * change.
 */
package common

import com.alneren.payment.interfaces.ProductDetails

/** The order section under the listing: the selected pass, and the order button's text. */
class PurchaseSectionViewModel {
    interface Listener {
        fun onSelectionChanged()
    }

    private var listener: Listener? = null
    private var title: String? = null
    private var amount: PassAmount? = null
    private var subtitle: String? = null
    var orderText: String = ""
        private set

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setSelection(title: String, amount: PassAmount, subtitle: String?) {
        this.title = title
        this.amount = amount
        this.subtitle = subtitle
        listener?.onSelectionChanged()
    }

    fun updateSelection() {
        // With no amount the text is empty. Title "Gold" and an amount whose text is 99 give "Buy
        // Gold for 99".
        orderText = amount?.let { "Buy $title for $it" } ?: ""
    }

    fun findSelectedProduct(): ProductDetails? {
        // Gives null when nothing is selected yet; otherwise PassMapper converts the amount.
        val amount = amount ?: return null
        return ProductDetails(title, subtitle, PassMapper.toProductAmount(amount))
    }
}
