/*
 * Hides the soft keyboard, and shows a confirm dialog that opens a URL through an ACTION_VIEW
 * intent.
 */
package shared

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog

/** Small UI helpers of the sheets. */
object UiUtils {
    @JvmStatic
    fun hideKeyboard(context: Context?) {
        // Works only for an Activity that has a focused view; otherwise nothing happens.
        val activity = context as? Activity ?: return
        val view = activity.currentFocus ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** An alert with the title whose button opens the URL. */
    @JvmStatic
    fun showAlert(activity: Activity?, title: String, url: String) {
        // A null activity shows nothing.
        activity ?: return
        // The URL is shown as the message; OK starts a VIEW intent for it, and Cancel only closes
        // the dialog.
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(url)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
