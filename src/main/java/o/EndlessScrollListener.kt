/*
 * Subclasses supply the loading and last-page state and the load action; onScrolled triggers
 * loading while the user scrolls down.
 */
package o

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Asks for the next page when the list is scrolled near its end (unless loading or on the last page). */
abstract class EndlessScrollListener(private val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {
    abstract fun isLoading(): Boolean

    abstract fun isLastPage(): Boolean

    abstract fun onLoadMore()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Only downward scrolls count, so an upward scroll or a pass with dy 0 never loads.
        if (dy <= 0 || isLoading() || isLastPage()) return
        val last = layoutManager.findLastVisibleItemPosition()
        // With 20 items, showing index 18 or 19 calls onLoadMore.
        if (last >= layoutManager.itemCount - 2) onLoadMore()
    }
}
