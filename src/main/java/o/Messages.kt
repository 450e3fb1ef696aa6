/*
 * A top-level helper that Java sees as the class Messages. It joins an optional title and a
 * message into one text and shows it for the long duration. Java callers get no default for
 * isSnacker and must pass all four arguments.
 */
@file:JvmName("Messages")

package o

import android.view.View
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar

/** Shows a short message over [view]: a snackbar, or a toast when [isSnacker] is false. */
fun showMessage(view: View, title: String, message: String, isSnacker: Boolean = true) {
    // An empty title drops the title line; the title "Error" with the message "Retry" becomes
    // "Error\nRetry".
    val text = if (title.isEmpty()) message else "$title\n$message"
    if (isSnacker) {
        Snackbar.make(view, text, Snackbar.LENGTH_LONG).show()
    } else {
        Toast.makeText(view.context, text, Toast.LENGTH_LONG).show()
    }
}
