/*
 * Builds the shown text from the title and message, and picks the snackbar's length by outcome, so
 * a failure stays on screen longer than a success.
 */
package shared

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** A short message at the bottom of a payment screen ("title: message" when a title is given). */
object MessageBar {
    fun show(view: View, title: String, message: String, isSuccess: Boolean) {
        val text = if (title.isEmpty()) message else "$title: $message"
        Snackbar.make(view, text, if (isSuccess) Snackbar.LENGTH_SHORT else Snackbar.LENGTH_LONG).show()
    }
}
