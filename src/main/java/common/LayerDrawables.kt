/*
 * Helpers for layer views: drawables with a solid fill and rounded corners, text styling, setup of
 * layer containers, and the screen size. Sizes are in pixels, and the screen size comes from the
 * system display metrics rather than from a window.
 */
package common

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.graphics.Typeface
import android.view.View
import android.widget.TextView

/** The color with its alpha replaced by the given share (0..1). */
fun colorWithAlpha(color: Int, alpha: Float): Int =
    Color.argb((alpha.coerceIn(0f, 1f) * 255).toInt(), Color.red(color), Color.green(color), Color.blue(color))

/** A filled rectangle with the same radius at every corner. */
fun View.createRoundedDrawable(color: Int, radius: Float): GradientDrawable =
    GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(color)
        // cornerRadius applies the same radius, in pixels, to all four corners.
        cornerRadius = radius
    }

/** A filled rectangle with its own radius at each corner: top-left, top-right, bottom-right, bottom-left. */
fun View.createCornerDrawable(color: Int, topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float): GradientDrawable =
    GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(color)
        // GradientDrawable wants an x and a y radius for each corner, eight values in all, so each
        // radius is given twice to keep the corners circular.
        cornerRadii = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
    }

/** Keeps the view's typeface and sets its bold and italic style. */
fun TextView.applyFontStyle(bold: Boolean, italic: Boolean) {
    val style = when {
        // Both flags are checked first; otherwise the bold branch alone would catch this case and
        // drop the italic.
        bold && italic -> Typeface.BOLD_ITALIC
        bold -> Typeface.BOLD
        italic -> Typeface.ITALIC
        else -> Typeface.NORMAL
    }
    // Passing the current typeface keeps the font family, so only the style changes.
    setTypeface(typeface, style)
}

/** The screen's size in pixels. */
fun screenBounds(): Rect =
    Rect(0, 0, Resources.getSystem().displayMetrics.widthPixels, Resources.getSystem().displayMetrics.heightPixels)

/** A layer view takes no padding and does not clip its children, so its panels can reach out of it. */
fun setupLayerView(view: android.view.ViewGroup) {
    view.setPadding(0, 0, 0, 0)
    // With clipping off, children drawn outside the view's bounds or padding stay visible.
    view.clipChildren = false
    view.clipToPadding = false
}

/** Moves the accessibility focus (what a screen reader reads next) to the view. */
fun requestAccessibilityFocus(view: View) {
    view.performAccessibilityAction(android.view.accessibility.AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
}

/** A rounded rectangle for the view: fill, corner radius and a stroke of the given width. */
fun createRoundRectDrawable(view: View, color: Int, radius: Number, strokeColor: Int, strokeWidth: Int): GradientDrawable =
    view.createRoundedDrawable(color, radius.toFloat()).apply { setStroke(strokeWidth, strokeColor) }

/** The screen's size in pixels. */
fun getScreenSize(): Rect = screenBounds()

/** A single line that is cut short, without font padding. */
fun prepareTextView(view: TextView) {
    // Without the extra font padding, the view's height fits the text closely.
    view.includeFontPadding = false
    view.isSingleLine = true
}
