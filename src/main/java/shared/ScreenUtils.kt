/*
 * Gives display sizes in pixels, and converts dp to pixels by the context's density.
 */
package shared

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect

/**
 * screenSize reads the system resources and screenWidth the given context's, so the two can
 * differ.
 */
object ScreenUtils {
    /** The screen's size in pixels. */
    fun screenSize(): Rect =
        Rect(0, 0, Resources.getSystem().displayMetrics.widthPixels, Resources.getSystem().displayMetrics.heightPixels)

    /** The width of the context's screen in pixels. */
    fun screenWidth(context: Context): Float = context.resources.displayMetrics.widthPixels.toFloat()

    /**
     * At density 2.0, 16 dp gives 32.0 pixels, with no rounding.
     */
    object Dimensions {
        /** [dp] density-independent pixels in pixels of the context's screen. */
        fun toPixels(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density
    }
}
