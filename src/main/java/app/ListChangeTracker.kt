/*
 * Stateless helper that writes one verbose log line for each reported list change.
 */
package app

import android.util.Log

/** Notes in the log each change of a bound list (BindingRecyclerViewListAdapter's list callbacks). */
object ListChangeTracker {
    fun track() {
        Log.v("ListChangeTracker", "bound list changed")
    }
}
