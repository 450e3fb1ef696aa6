package com.app.dream11.chat.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The bubble around a chat message's content (text, image, status), laid out one under another. */
open class ChatBubbleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
