/*
 * Resets a text view's padding to zero and its line spacing to add nothing and multiply by one;
 * applyStyle also sets a zero-radius, transparent shadow.
 */
package common

import android.widget.TextView

/**
 * The stories presenter's text view defaults, applied after a factory's own settings: no extra
 * padding round the text and plain (unscaled) line spacing; applyStyle also drops the text
 * shadow a theme may give.
 */
object TextViewStyler {
    fun applyDefaults(view: TextView) {
        view.setPadding(0, 0, 0, 0)
        view.setLineSpacing(0f, 1f)
    }

    fun applyStyle(view: TextView) {
        applyDefaults(view)
        view.setShadowLayer(0f, 0f, 0f, 0)
    }
}
