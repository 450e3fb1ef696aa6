/*
 * Static helpers for toasts and snackbars. A snackbar's duration follows the success flag, and
 * warnings are shown as failure snackbars.
 */
package common

import android.content.Context
import android.view.View
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar

/** Shows short user messages. */
object MessageHelper {
    @JvmStatic
    fun show(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /** A snackbar with the title (when given) and message over the view. */
    @JvmStatic
    fun showMessage(context: Context?, view: View, title: String, message: String?, success: Boolean) {
        // An empty title shows only the message, and a null message becomes empty, e.g. title
        // "Error" with a null message gives "Error: ".
        val text = if (title.isEmpty()) message.orEmpty() else "$title: ${message.orEmpty()}"
        Snackbar.make(view, text, if (success) Snackbar.LENGTH_SHORT else Snackbar.LENGTH_LONG).show()
    }

    @JvmStatic
    fun showWarning(context: Context?, view: View, title: String, message: String?) {
        // Warnings always use the long duration.
        showMessage(context, view, title, message, false)
    }
}
