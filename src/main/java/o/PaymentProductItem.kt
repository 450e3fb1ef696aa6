/*
 * Holds the availability flag that a product row binds to, and the callback type that a tap on the
 * row invokes.
 */
package o

import androidx.databinding.BaseObservable

/**
 * The item of a payment product row: whether the product can be chosen now (the row shows the
 * selected or unselected background by it). A change notifies every bound property.
 */
class PaymentProductItem : BaseObservable() {
    var isAvailable: Boolean = false
        set(value) {
            field = value
            // notifyChange runs even when the value is the same, so setting an unchanged flag
            // still rebinds the row.
            notifyChange()
        }

    /** What a tap on the row does: gets the row's item, its price and its label. */
    interface Action {
        fun perform(item: PaymentProductItem?, price: Int, label: String?)
    }
}
