/*
 * Switches a frame between its own children and one error TextView that it creates itself. After
 * either call, the error view and the other children are never shown together.
 */
package com.app.dream11.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.app.dream11.model.ErrorModel
import com.google.android.material.snackbar.Snackbar

/**
 * A container that shows either its content or an error: setErrorResponse hides the content and
 * shows the error's text (and a snackbar on the screen's root view, when one was given);
 * showContent brings the content back.
 */
open class D11ErrorFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var snackbarRoot: View? = null
    private val errorText = TextView(context).apply {
        gravity = Gravity.CENTER
        visibility = View.GONE
    }

    init {
        // Added in init, so the error view comes before any child inflated from layout XML, and it
        // fills the whole frame.
        addView(errorText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setRootViewForSnackbar(view: View) {
        snackbarRoot = view
    }

    fun setErrorResponse(error: ErrorModel?) {
        // A null error, or one with neither text, gives an empty message: the error view shows
        // blank and no snackbar appears.
        val message = error?.error?.msgText ?: error?.message ?: ""
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.visibility = if (child === errorText) View.VISIBLE else View.GONE
        }
        errorText.text = message
        snackbarRoot?.let { if (message.isNotEmpty()) Snackbar.make(it, message, Snackbar.LENGTH_LONG).show() }
    }

    fun showContent() {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Every other child is set VISIBLE, whatever its visibility was before the error was
            // shown.
            child.visibility = if (child === errorText) View.GONE else View.VISIBLE
        }
    }
}
