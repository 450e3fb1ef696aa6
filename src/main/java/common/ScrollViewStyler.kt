/*
 * Clears a scroll view's padding, so it must run after any code that sets padding.
 */
package common

import android.widget.ScrollView

/**
 * The stories presenter's scroll view defaults, applied after a factory's own settings: no padding
 * round the content.
 */
object ScrollViewStyler {
    fun applyDefaults(view: ScrollView) {
        view.setPadding(0, 0, 0, 0)
    }
}
