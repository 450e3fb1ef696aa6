/*
 * Builds GradientDrawable backgrounds in code: one rounded on all corners with a border, one with
 * separate top and bottom radii. Each call returns a new drawable with only its fill, its radii
 * and, for the first, its stroke set.
 */
package shared

import android.graphics.drawable.GradientDrawable
import android.view.View

/** Backgrounds of the cart sheet's views. */
object ViewBackgrounds {
    /** A rounded fill with a stroke. */
    fun borderedBackground(view: View, color: Int, radius: Float, strokeColor: Int, strokeWidth: Int): GradientDrawable =
        GradientDrawable().apply {
            setColor(color)
            cornerRadius = radius
            // setStroke takes the width first, then the color; the width and the radius are both
            // in pixels.
            setStroke(strokeWidth, strokeColor)
        }

    /** A fill with its own radius at the top-left, top-right and bottom corners. */
    fun roundedBackground(view: View, color: Int, topLeft: Float, topRight: Float, bottom: Float): GradientDrawable =
        GradientDrawable().apply {
            setColor(color)
            // cornerRadii holds x and y pairs clockwise from top-left: top-left, top-right,
            // bottom-right, bottom-left. Both bottom corners share bottom, so (16f, 16f, 0f)
            // rounds the top and leaves the bottom square.
            cornerRadii = floatArrayOf(topLeft, topLeft, topRight, topRight, bottom, bottom, bottom, bottom)
        }
}
