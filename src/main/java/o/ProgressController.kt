/*
 * Shows a horizontal 0 to 100 progress dialog for a download request, takes progress updates as
 * numeric strings, and dismisses it. show builds the dialog on the main thread through
 * MainThreadRunner and wires an optional Cancel button to the stored listener. updateProgress and
 * dismiss act on whatever dialog show created last.
 */
package o

import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface

class ProgressController(val context: Context) {
    internal var dialog: ProgressDialog? = null
    internal lateinit var cancelListener: CancelListener

    fun show(
        downloadRequest: DownloadRequest,
        listener: CancelListener
    ) {
        MainThreadRunner.run {
            try {
                cancelListener = listener
                dialog = createDialog(context)
                if (downloadRequest.isCancellable) {
                    dialog?.setButton(
                        DialogInterface.BUTTON_NEGATIVE,
                        "Cancel",
                        DialogInterface.OnClickListener { dialog, which -> cancelListener.onCancel() })
                }
                if (downloadRequest.message != null) dialog?.setMessage(downloadRequest.message)
                dialog?.show()
            } catch (e: Exception) {
                val error = e.message
            }
        }
    }

    fun updateProgress(progress: String) {
        dialog?.let {
            if (it.isShowing) {
                // The string must parse as an integer or toInt throws; updates are ignored while
                // the dialog is not showing.
                it.setProgress(progress.toInt())
            }
        }
    }

    fun dismiss() {
        try {
            dialog?.let {
                it.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    internal fun createDialog(context: Context?): ProgressDialog? {
        val dialog = ProgressDialog(context)
        dialog.isIndeterminate = false
        dialog.max = 100
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
        // Back presses do not close the dialog, so cancelling goes through the negative button
        // when the request allows it.
        dialog.setCancelable(false)
        return dialog
    }
}
