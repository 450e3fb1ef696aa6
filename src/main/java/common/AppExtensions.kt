/*
 * Stateless helpers, exposed to Java through @JvmStatic. isKeyboardVisible reads the insets the
 * decor view has right now, so it answers false when the window is missing or no insets are known
 * yet.
 */
package common

import android.app.Activity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.app.dream11.model.FlowStateResult

/** Small questions the chat window asks of its activity and of a screen's result. */
object AppExtensions {
    /** True while the soft keyboard (the IME inset) is shown over the activity. */
    @JvmStatic
    fun isKeyboardVisible(activity: Activity): Boolean {
        val decor = activity.window?.decorView ?: return false
        return ViewCompat.getRootWindowInsets(decor)?.isVisible(WindowInsetsCompat.Type.ime()) == true
    }

    /** The result's extra as text; null when it is missing. */
    @JvmStatic
    fun getStringExtra(result: FlowStateResult, key: String): String? = result.getExtra(key)?.toString()
}
