/*
 * Returns a RecyclerView holder for a view type, built inside the given parent.
 */
package common

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** Creates a list row's holder for a view type (the row's layout). */
interface ViewHolderFactory {
    fun create(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
}
