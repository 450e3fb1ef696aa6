/*
 * Keeps at most one dialog at a time, and forgets it on hide.
 */
package shared

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

/** A blocking, non-cancellable spinner over a payment screen while a server call runs. */
class ProgressOverlay(private val context: Context?) {
    private var dialog: Dialog? = null

    fun show() {
        // Without a context, show does nothing.
        val ctx = context ?: return
        if (dialog?.isShowing == true) return
        dialog = Dialog(ctx).apply {
            // The back key cannot close it, so only hide removes it.
            setCancelable(false)
            setContentView(ProgressBar(ctx))
            show()
        }
    }

    fun hide() {
        dialog?.dismiss()
        dialog = null
    }

    val isShowing: Boolean get() = dialog?.isShowing == true
}
