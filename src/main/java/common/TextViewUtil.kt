/*
 * configure turns off the font's extra top and bottom padding and resets line spacing to plain.
 */
package common

import android.widget.TextView

object TextViewUtil {
    /** Text that is cut short rather than wrapped past the view, without extra font padding. */
    fun configure(view: TextView) {
        view.includeFontPadding = false
        view.setLineSpacing(0f, 1f)
    }
}
