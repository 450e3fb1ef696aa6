/*
 * Paints two rounded rectangles per draw, outer then inner, with the same corner radius. One Paint
 * is reused and its color switched between them, so alpha and color filter apply to both.
 */
package common

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * A layer's card: a rounded rectangle in the card color with the inner card (inset on every side,
 * raised by the bottom padding) in the background color.
 */
class CardDrawable(
    private val cornerRadius: Float,
    private val bottomPadding: Int,
    private val inset: Int,
    private val cardColor: Int,
    private val backgroundColor: Int
) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun draw(canvas: Canvas) {
        val outer = RectF(bounds)
        paint.color = cardColor
        canvas.drawRoundRect(outer, cornerRadius, cornerRadius, paint)
        // Example: bounds 0,0,100,60 with inset 4 and bottomPadding 8 give the inner rect
        // 4,4,96,48, leaving a 12-pixel strip of card color at the bottom.
        val inner = RectF(outer.left + inset, outer.top + inset, outer.right - inset, outer.bottom - inset - bottomPadding)
        paint.color = backgroundColor
        canvas.drawRoundRect(inner, cornerRadius, cornerRadius, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    /**
     * Rounded corners leave pixels uncovered, so the drawable cannot report itself opaque.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
