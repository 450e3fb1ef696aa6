/*
 * Handles taps on clickable spans in a TextView by highlighting the link, clicking it on release,
 * or treating a 700 ms hold as a long press. On touch down over a span it adds a background span
 * and selection, then posts a delayed callback. If that callback runs, it clears the highlight,
 * calls performUrlAction when the span is a DreamUrlSpan, and sets consumed so the next release
 * skips onClick. Release or cancel drops pending callbacks and resets the state. Every caller of
 * instance() gets one shared object, so its flags and handler are shared too.
 */
package o

import android.os.Handler
import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView
import com.app.dream11.R
import com.app.dream11.ui.DreamUrlSpan

class SelectedLinkMovementMethod : LinkMovementMethod() {
    /**
     * How long a press must be held before it counts as a long press.
     */
    private val delayMillis: Long = 700
    private val handler: Handler = Handler()
    private var highlighted = false
    /**
     * Set by the long-press callback so the next ACTION_UP skips onClick; it is reset on up or
     * cancel.
     */
    private var consumed = false

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.action
        val isDown = action == MotionEvent.ACTION_DOWN
        val isUp = action == MotionEvent.ACTION_UP
        val isCancel = action == MotionEvent.ACTION_CANCEL
        // Moves return false here, so sliding the finger does not cancel a pending long press.
        val isActionToBeConsumed = isDown || isUp || isCancel
        if (!isActionToBeConsumed)
            return false
        val x = event.x.toInt() - (widget.totalPaddingLeft + widget.scrollX)
        val y = event.y.toInt() - (widget.totalPaddingTop + widget.scrollY)

        val layout = widget.layout
        val line = layout.getLineForVertical(y)
        val off = layout.getOffsetForHorizontal(line, x.toFloat())
        // Passing off as both ends returns the spans covering the character under the touch.
        val clickableSpans = buffer.getSpans(off, off, ClickableSpan::class.java)

        if (isCancel) {
            clearHighlight(widget)
            handler.removeCallbacksAndMessages(null)
            consumed = false
        }
        // When released away from any span, the pending long press is dropped and no click fires,
        // even if the press began on a link.
        if (clickableSpans.isEmpty()) {
            if (isUp) {
                clearHighlight(widget)
                handler.removeCallbacksAndMessages(null)
                consumed = false
            }
            return false
        }
        if (action == MotionEvent.ACTION_DOWN) {
            // When spans overlap, only the first one found is used.
            val span = clickableSpans.firstOrNull()
            if (span != null) {
                highlight(widget, span, buffer)
                // Long press: notify the span and suppress the click on release
                handler.postDelayed({
                    clearHighlight(widget)
                    (span as? DreamUrlSpan)?.performUrlAction()
                    consumed = true
                }, delayMillis)
            }
            return true
        } else if (action == MotionEvent.ACTION_UP) {
            // Example: held 800 ms, so the callback ran at 700 and set consumed to true, and this
            // release skips onClick.
            handler.removeCallbacksAndMessages(null)
            val span = clickableSpans.firstOrNull()
            if (span != null) {
                clearHighlight(widget)
                if (!consumed)
                    span.onClick(widget)
                consumed = false
                return true
            }
        } else {
            clearHighlight(widget)
            consumed = false
        }
        return false

    }


    override fun canSelectArbitrarily(): Boolean {
        return true
    }

    private fun highlight(view: TextView, span: ClickableSpan, spannable: Spannable) {
        // Stops a second down from adding another background span, since the tag keeps only one.
        if (highlighted)
            return
        highlighted = true
        val start = spannable.getSpanStart(span)
        val end = spannable.getSpanEnd(span)
        val highlightSpan = BackgroundColorSpan(view.highlightColor)
        spannable.setSpan(highlightSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        // Kept on the view so clearHighlight can remove this exact span object.
        view.setTag(R.id.select_link_tag_id, highlightSpan)
        Selection.setSelection(spannable, start, end)
    }

    private fun clearHighlight(view: TextView) {
        if (!highlighted)
            return
        highlighted = false
        // Assumes the view's text is Spannable; otherwise the cast throws.
        val spannable = view.text as Spannable
        (view.getTag(R.id.select_link_tag_id) as BackgroundColorSpan?)?.let { spannable.removeSpan(it) }
        Selection.removeSelection(spannable)
    }

    companion object {

        private var current: SelectedLinkMovementMethod? = null

        fun instance(): MovementMethod {
            // Created on first call and reused after that.
            return current ?: SelectedLinkMovementMethod().also { current = it }
        }
    }

}
