package common

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** Shows a screen's errors as a snackbar over its view. */
class ErrorDisplay private constructor() {
    fun showError(view: View, error: ErrorResult) {
        Snackbar.make(view, error.message(), Snackbar.LENGTH_LONG).show()
    }

    companion object {
        private val instance = ErrorDisplay()

        @JvmStatic
        fun getInstance(): ErrorDisplay = instance
    }
}
