package common

import android.graphics.drawable.GradientDrawable
import android.view.View

/** Rounded backgrounds and borders for the product views. */
object DrawableUtil {
    fun createBackground(view: View, bgColor: Int, cornerRadius: Float, strokeColor: Int, strokeWidth: Int): GradientDrawable =
        view.createRoundedDrawable(bgColor, cornerRadius).apply { setStroke(strokeWidth, strokeColor) }

    /** Like a background, but only the corners given as a count from the top-left are rounded (1 = all). */
    fun createBorder(view: View, bgColor: Int, cornerRadius: Float, strokeColor: Int, strokeWidth: Int, corners: Int): GradientDrawable =
        createBackground(view, bgColor, if (corners > 0) cornerRadius else 0f, strokeColor, strokeWidth)
}
