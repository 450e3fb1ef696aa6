/*
 * Scales a view to 1.2 and back to 1, each step taking half the duration. The second step starts
 * from the first one's end action, and the optional end action runs after the second.
 */
package common

import android.view.View

/** The "copied" feedback of the share sheet: the view pops and settles back, then the end action runs. */
class CopyAnimator {
    companion object {
        @JvmStatic
        fun apply(view: View, duration: Long, endAction: (() -> Unit)?) {
            view.animate().setDuration(duration / 2).scaleX(1.2f).scaleY(1.2f).withEndAction {
                view.animate().setDuration(duration / 2).scaleX(1f).scaleY(1f).withEndAction { endAction?.invoke() }
            }
        }
    }
}
