/*
 * Both extensions take nullable receivers; dpToPx multiplies by the display density, so 8 dp at
 * density 2 gives 16.
 */
package common

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Hides the soft keyboard shown for the given view (or the activity's focused view). */
fun Activity?.hideKeyboard(view: View?) {
    val activity = this ?: return
    // With no view given and no focused view, there is no window token to use, so nothing happens.
    val target = view ?: activity.currentFocus ?: return
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(target.windowToken, 0)
}

/** dp to pixels with this context's display density; a null context leaves the value as it is. */
fun Context?.dpToPx(dp: Float): Float = if (this == null) dp else dp * resources.displayMetrics.density
