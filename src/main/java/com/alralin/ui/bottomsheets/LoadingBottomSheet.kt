/*
 * setArgs sets the title and message. onCreateView reads them once when it builds the vertical
 * layout of two texts and a spinner, so setArgs must come first. Since the user cannot close it,
 * the code that shows the sheet must close it with dismiss.
 */
package com.alralin.ui.bottomsheets

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.alralin.ui.BaseBottomSheet
import o.ScreenArgs
import shared.argument

/** A sheet that says something is being done (title, message, spinner); it cannot be dismissed by the user. */
class LoadingBottomSheet : BaseBottomSheet() {
    private var title by argument("title", "")
    private var message by argument("message", "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With isCancelable false, back presses and taps outside the sheet do nothing. It is set
        // in onCreate, before the dialog is made.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            addView(TextView(context).apply { text = title })
            addView(TextView(context).apply { text = message })
            addView(ProgressBar(context))
        }

    fun setArgs(args: ScreenArgs.LoadingArguments) {
        title = args.title
        message = args.message
    }
}
