/*
 * Static helpers, exposed to Java through @JvmStatic. Each one stops quietly when it lacks what it
 * needs: an activity context, a focused view, the clipboard service, or an activity that is not
 * finishing. The two toast methods share text(), which joins the title and the message.
 */
package common

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.android.material.snackbar.Snackbar
import shared.BuildVariant

/** View helpers of the chat screens: keyboard, clipboard, the bottom toasts and the build's kind. */
object ViewUtils {
    private const val SUCCESS_TINT = 0xFF2E7D32.toInt()
    private const val WARNING_TINT = 0xFFF9A825.toInt()

    @JvmStatic
    val isPlayStoreBuild: Boolean
        get() = BuildVariant.isPlayStore

    /** Hides the soft keyboard of the focused view; nothing happens without an activity or focus. */
    @JvmStatic
    fun hideKeyboard(context: Context?) {
        // Only an Activity has a focused view, so any other context, or a null one, does nothing.
        val activity = context as? Activity ?: return
        val view = activity.currentFocus ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Shows the soft keyboard for the focused view (or the window's content). */
    @JvmStatic
    fun showKeyboard(activity: Activity) {
        // With nothing focused, the window's decor view is used, so the request still has a view
        // to target.
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Puts the text on the clipboard under the label. */
    @JvmStatic
    fun copyText(context: Context?, label: String, text: String) {
        // A null context or a missing clipboard service ends the call without copying.
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
    }

    /** A short message at the bottom of the screen (title, then message), green for a success. */
    @JvmStatic
    fun showToast(activity: Activity?, rootView: View, title: String, message: String, isSuccess: Boolean) {
        // A finishing activity gets no snackbar, since its views are on their way out.
        if (activity == null || activity.isFinishing) return
        val snackbar = Snackbar.make(rootView, text(title, message), Snackbar.LENGTH_SHORT)
        // A failure keeps the snackbar's default colour.
        if (isSuccess) snackbar.setBackgroundTint(SUCCESS_TINT)
        snackbar.show()
    }

    /** A short warning at the bottom of the screen (amber). */
    @JvmStatic
    fun showWarningToast(activity: Activity?, rootView: View, title: String, message: String) {
        if (activity == null || activity.isFinishing) return
        Snackbar.make(rootView, text(title, message), Snackbar.LENGTH_SHORT).setBackgroundTint(WARNING_TINT).show()
    }

    @JvmStatic
    fun isNotNullOrEmpty(list: Collection<*>?): Boolean = list.isNotNullOrEmpty()

    /**
     * A blank title with the message "Saved" gives "Saved"; when both are non-blank, the title and
     * the message go on two lines.
     */
    private fun text(title: String, message: String): String = when {
        title.isBlank() -> message
        message.isBlank() -> title
        else -> "$title\n$message"
    }
}
