/*
 * Registers a global layout listener on the window's decor view at construction, compares each
 * layout's visible frame with the root height, and keeps the last state so repeated layouts don't
 * repeat the callback.
 */
package common

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Watches an activity's window for the soft keyboard: when the visible part of the window shrinks
 * by more than a quarter of the screen height the keyboard counts as open and the listener is told
 * once per opening. [release] stops watching.
 */
class KeyboardUtil(activity: Activity, private val contentView: View, private val listener: Listener) {

    interface Listener {
        fun onKeyboardOpen()
    }

    private val decorView: View = activity.window.decorView
    private var isOpen = false

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val visible = Rect()
        decorView.getWindowVisibleDisplayFrame(visible)
        val screenHeight = decorView.rootView.height
        val keyboardHeight = screenHeight - visible.bottom
        // Example: a root height of 2000 with a visible bottom of 1200 gives 800, which is above
        // 500, so the keyboard counts as open; a zero height before the first layout counts as
        // closed.
        val open = screenHeight > 0 && keyboardHeight > screenHeight / 4
        if (open && !isOpen) listener.onKeyboardOpen()
        isOpen = open
    }

    init {
        decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    /**
     * Call this when done; until then the listener stays attached to the decor view.
     */
    fun release() {
        decorView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }
}
