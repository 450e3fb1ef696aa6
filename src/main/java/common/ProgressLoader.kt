/*
 * Shows and hides one ProgressOverlay, built once for the given context.
 */
package common

import android.content.Context
import shared.ProgressOverlay

/** A spinner over the listing while the passes load. */
class ProgressLoader(context: Context?) {
    private val overlay = ProgressOverlay(context)

    fun show() = overlay.show()

    fun hide() = overlay.hide()
}
