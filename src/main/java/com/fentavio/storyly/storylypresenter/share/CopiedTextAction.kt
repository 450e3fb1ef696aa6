/*
 * A function object that marks a text view as copied by swapping in the copied string and a fixed
 * color, then animating it.
 */
package com.fentavio.storyly.storylypresenter.share

import android.graphics.Color
import android.widget.TextView
import common.CopyAnimator
import common.R

class CopiedTextAction(
    private val textView: TextView,
    private val animator: CopyAnimator,
    private val duration: Long,
    private val callback: (() -> Unit)?
) : () -> Unit {

    override fun invoke() {
        // Change text and text color
        textView.text = textView.context.getString(R.string.st_share_sheet_copied_text)
        textView.setTextColor(Color.parseColor("#01EA85"))

        // A wrapper lambda passes the callback on and skips it when it is null.
        CopyAnimator.apply(textView, duration) { callback?.invoke() }
    }
}
