/*
 * Gives every row, the last one included, a bottom offset of 8 dp converted to pixels and
 * truncated; at density 2.75 that is 22 px.
 */
package o

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Space between the pass rows. */
class PassItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = (8 * view.resources.displayMetrics.density).toInt()
    }
}
