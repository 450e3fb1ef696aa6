package o

import android.graphics.Canvas
import android.graphics.drawable.Drawable

import androidx.recyclerview.widget.RecyclerView

/**
 * A [RecyclerView.ItemDecoration] that draws a divider below every child but the last,
 * inset by 12 pixels on both sides.
 */
class InsetDividerDecoration(private val divider: Drawable) : RecyclerView.ItemDecoration() {

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        // Last index to draw is childCount - 2, so the last child gets no divider. With 5
        // children, i runs 0..3; with 0 or 1 child the range is empty.
        val childCount = parent.childCount - 2
        for (i in 0..childCount) {
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + params.bottomMargin
            val bottom = top + divider.intrinsicHeight

            // Divider spans the padded width minus 12 pixels at each end.
            divider.setBounds(left + 12, top, right - 12, bottom)
            divider.draw(canvas)
        }
    }
}
