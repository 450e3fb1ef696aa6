package shared

import android.content.res.Resources
import android.graphics.Rect

object ScreenUtils {
    /** The screen's size in pixels. */
    fun screenSize(): Rect =
        Rect(0, 0, Resources.getSystem().displayMetrics.widthPixels, Resources.getSystem().displayMetrics.heightPixels)
}
