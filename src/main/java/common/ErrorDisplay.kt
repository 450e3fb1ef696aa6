package common

import android.view.View
import com.app.dream11.model.ErrorModel
import com.google.android.material.snackbar.Snackbar

/** Shows a screen's errors as a snackbar over its view. */
class ErrorDisplay private constructor() {
    fun showError(view: View, error: ErrorResult) {
        Snackbar.make(view, error.message(), Snackbar.LENGTH_LONG).show()
    }

    /** An API error model: its text (or message) as the snackbar; [useResultExitFlow] is the caller's choice of exit flow. */
    fun showError(view: View, model: ErrorModel, useResultExitFlow: Boolean) {
        val text = model.error?.msgText ?: model.error?.message ?: model.message ?: ""
        Snackbar.make(view, text, Snackbar.LENGTH_LONG).show()
    }

    companion object {
        private val instance = ErrorDisplay()

        @JvmStatic
        fun getInstance(): ErrorDisplay = instance
    }
}
