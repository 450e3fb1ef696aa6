/*
 * A text view that shows URLs in its text as links and passes link events to one optional
 * listener. The XML constructor reads the underline flag and then calls setupLinks, which installs
 * a URL transformation method built with that flag and the movement method from UrlMovementMethod.
 * onTouchEvent hands touches on spannable text to that movement method. Span callbacks arrive
 * through onUrlAction and onUrlClick and are passed on to the listener.
 */
package com.app.dream11.ui

import android.content.Context
import android.text.Spannable
import android.util.AttributeSet
import android.view.MotionEvent
import com.app.dream11Pro.R
import o.UrlMovementMethod
import o.UrlTransformationMethod

class LinkableCustomTextView : CustomTextView, DreamUrlSpan.UrlListener {
    private var underlineLinks: Boolean = true
    private var linkClickListener: LinkClickListener? = null

    /**
     * Unlike the XML constructor, this one does not call setupLinks, so a caller must call it for
     * links to work.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        context.obtainStyledAttributes(attrs, R.styleable.LinkableCustomTextView).apply {
            try {
                // First attribute of the styleable: whether links are underlined
                underlineLinks = getBoolean(0, true)
            } finally {
                recycle()
            }
        }
        setupLinks()
    }

    fun setOnLinkClickListener(listener: LinkClickListener?) {
        linkClickListener = listener
    }

    /**
     * The flag is only read when setupLinks builds the transformation method, so a change made
     * later takes effect only after setupLinks runs again.
     */
    fun setUnderlineLinks(underline: Boolean) {
        underlineLinks = underline
    }

    fun setupLinks() {
        isFocusableInTouchMode = true
        setTextIsSelectable(true)
        transformationMethod = UrlTransformationMethod(this, underlineLinks)
        movementMethod = UrlMovementMethod.getMovementMethod()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Non-spannable text returns false, so the touch is not consumed, and super.onTouchEvent
        // is not called in either case.
        return if (text is Spannable) movementMethod.onTouchEvent(
            this,
            text as Spannable,
            event
        )
        else false
    }

    override fun onUrlAction(url: String) {
        linkClickListener?.onUrlLinkClicked(url)
    }

    /**
     * The span's onUrlClick is reported as a long click, not a click, and is dropped when no
     * listener is set.
     */
    override fun onUrlClick(url: String) {
        linkClickListener?.onUrlLinkLongClicked(url)
    }

    interface LinkClickListener {
        fun onUrlLinkClicked(url: String)
        fun onUrlLinkLongClicked(url: String)
    }
}
