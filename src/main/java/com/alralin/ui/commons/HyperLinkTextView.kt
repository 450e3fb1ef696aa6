package com.alralin.ui.commons

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** An underlined text that acts as a link: a tap goes to its listener. */
class HyperLinkTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    interface OnHyperLinkClickListener {
        fun onHyperLinkClicked()
    }

    init {
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    fun setOnHyperLinkedTextViewClickListener(listener: OnHyperLinkClickListener?) {
        setOnClickListener(if (listener == null) null else { _ -> listener.onHyperLinkClicked() })
    }
}
