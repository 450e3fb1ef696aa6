/*
 * Keeps a user's id and name, builds the sheet title from the name once at construction, and turns
 * each button press into a call on the given Callbacks.
 */
package o

import androidx.databinding.ObservableField

/** The block-user sheet (app.PaytmPaymentHandler's state): whom it blocks and the two answers. */
class BlockUserVM(val userId: Int, val userName: String, private val callbacks: Callbacks) {
    /** The sheet's answers. */
    interface Callbacks {
        /** Block the user of the given id. */
        fun onConfirmed(index: Int)

        fun onCancelled()
    }

    val title = ObservableField("Block $userName?")

    fun onBlockClicked() = callbacks.onConfirmed(userId)

    fun onCancelClicked() = callbacks.onCancelled()
}
