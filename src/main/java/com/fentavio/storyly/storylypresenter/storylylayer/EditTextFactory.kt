/*
 * Creates the multi-line comment input as a CommentEditText. It shows at least two lines and at
 * most the layer's maxLines. Text is anchored top-start, and the enter key inserts new lines
 * instead of firing an editor action.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.content.Context
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import com.fentavio.storyly.util.ui.CommentEditText
import common.TextViewStyler

internal class EditTextFactory(
    private val context: Context,
    private val layer: CommentLayer
) : () -> CommentEditText {
    override fun invoke(): CommentEditText = CommentEditText(context).apply {
        id = View.generateViewId()
        minLines = 2
        maxLines = layer.maxLines
        gravity = Gravity.START or Gravity.TOP
        textAlignment = View.TEXT_ALIGNMENT_GRAVITY
        includeFontPadding = false
        setHorizontallyScrolling(false)
        TextViewStyler.applyDefaults(this)
        // These cursor, focus, IME and input-type settings run after applyDefaults, so they take
        // effect over any values the styler set.
        isCursorVisible = true
        isFocusable = true
        isFocusableInTouchMode = true
        imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION
        inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
    }
}
