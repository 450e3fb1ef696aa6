/*
 * The init block underlines the whole text through the paint flags. setHyperLinkedText clears that
 * flag and instead underlines and colours only a span. Each listener overload wraps its callback
 * as the view's click listener, and passing null removes it.
 */
package com.alralin.ui.commons

import android.content.Context
import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** An underlined text that acts as a link: a tap goes to its listener. */
class HyperLinkTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    interface OnHyperLinkClickListener {
        fun onHyperLinkClicked()
    }

    interface OnHyperLinkedTextViewClickListener {
        fun onClick()
    }

    init {
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    fun setOnHyperLinkedTextViewClickListener(listener: OnHyperLinkClickListener?) {
        setOnClickListener(if (listener == null) null else { _ -> listener.onHyperLinkClicked() })
    }

    fun setOnHyperLinkedTextViewClickListener(listener: OnHyperLinkedTextViewClickListener?) {
        setOnClickListener(if (listener == null) null else { _ -> listener.onClick() })
    }

    /** Shows [text] with only [start]..[end] underlined in [color] (the link part); the whole view takes the tap. */
    fun setHyperLinkedText(text: String, start: Int, end: Int, color: Int) {
        // Without clearing the flag, the whole text would stay underlined, not just the link part.
        paintFlags = paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
        val spannable = SpannableString(text)
        // A range outside the text, or with start after end, is skipped, and the text shows plain.
        // Example: "Read terms" with 5 and 10 underlines and colours "terms".
        if (start in 0..end && end <= text.length) {
            spannable.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        setText(spannable)
    }
}
