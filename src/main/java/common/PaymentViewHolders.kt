/*
 * Builds the listing's view holders, treating each view type as a layout resource id.
 */
package common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** The payment listing's rows: each view type is the layout the row is inflated from. */
class PaymentViewHolders(view: View) : RecyclerView.ViewHolder(view) {
    companion object {
        val factory: ViewHolderFactory = object : ViewHolderFactory {
            // The row is inflated against the parent so it gets layout params, but it is not
            // attached, because RecyclerView adds the row itself. A type that is not a layout
            // fails to inflate.
            override fun create(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                PaymentViewHolders(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        }
    }
}
