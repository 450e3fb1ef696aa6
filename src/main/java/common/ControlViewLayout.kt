/*
 * Drives the player controls' visibility: show makes them opaque and visible and schedules an
 * auto-hide. That hide is only posted while the controls are attached to a window, so the owner
 * must forward the attach and detach callbacks.
 */
package common

import android.view.View
import com.alneren.video.controls.views.FCPlayerControls

/** Layout behaviour of the player controls. */
object ControlViewLayout {
    /**
     * Shows the controls and hides them again after the controls' show timeout (0 or less keeps
     * them shown); buttons the controls switch off stay gone.
     */
    class Manager(private val controls: FCPlayerControls) {
        private var animationEnabled = true
        private var attached = false
        private val hideAction = Runnable { hide() }

        fun setAnimationEnabled(animationEnabled: Boolean) {
            this.animationEnabled = animationEnabled
        }

        fun setViewShown(view: View?, shown: Boolean) {
            view?.visibility = if (shown) View.VISIBLE else View.GONE
        }

        fun show() {
            // Cancelling a running fade also drops its end action, so an old fade cannot set the
            // controls GONE after they were shown again.
            controls.animate().cancel()
            controls.alpha = 1f
            controls.visibility = View.VISIBLE
            resetTimeout()
        }

        fun isShowing(): Boolean = controls.visibility == View.VISIBLE

        fun resetTimeout() {
            controls.removeCallbacks(hideAction)
            val timeout = controls.getShowTimeoutMs()
            // With a 3000 ms timeout the controls hide 3 s after the last show or reset. Before
            // attach, or with a timeout of 0, the removal above only clears any pending hide.
            if (attached && timeout > 0) controls.postDelayed(hideAction, timeout.toLong())
        }

        fun cancelTimeout() {
            controls.removeCallbacks(hideAction)
        }

        fun onAttachedToWindow() {
            attached = true
        }

        fun onDetachedFromWindow() {
            attached = false
            cancelTimeout()
        }

        private fun hide() {
            if (animationEnabled) {
                controls.animate().alpha(0f).withEndAction { controls.visibility = View.GONE }.start()
            } else {
                controls.visibility = View.GONE
            }
        }
    }
}
