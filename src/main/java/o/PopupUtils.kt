/*
 * Toggles the soft keyboard on a view, using that view's focus as the open state.
 */
package o

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Small popup helpers of the chat screens. */
object PopupUtils {
    /** Opens the keyboard on the anchor (its emoji keys) or closes it when it is open there. */
    @JvmStatic
    fun toggleEmojiSheet(activity: Activity?, anchor: View) {
        // A null activity, or a service that is not an InputMethodManager, makes the call do
        // nothing.
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        if (anchor.hasFocus()) {
            imm.hideSoftInputFromWindow(anchor.windowToken, 0)
            // Focus is cleared after hiding, so the next call takes the show branch.
            anchor.clearFocus()
        } else {
            // Focus is requested first, because showSoftInput acts on the focused view.
            anchor.requestFocus()
            imm.showSoftInput(anchor, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
