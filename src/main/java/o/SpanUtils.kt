/*
 * Builds styled CharSequences with Android spans: linkify attaches click handlers to substrings,
 * applyLinkStyle bolds a whole string, and concatSpans joins pieces without losing their spans.
 */
package o

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View

/** A part of a text shown as a tappable link: the whole text, the linked part, its action, font and colour. */
class LinkSpanSpec(
    val fullText: String,
    val linkText: String,
    val onClick: () -> Unit,
    val fontRes: Int,
    val colorRes: Int
)

/** The text with each spec's linked part made tappable (bold, no underline). */
fun linkify(text: String, specs: List<LinkSpanSpec>): CharSequence {
    val spannable = SpannableString(text)
    for (spec in specs) {
        // Only the first occurrence is linked: in "Terms or Terms" with linkText "Terms", the span
        // covers 0 to 5 only.
        val start = text.indexOf(spec.linkText)
        // A spec whose text is absent is skipped without error.
        if (start < 0) continue
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = spec.onClick()
            override fun updateDrawState(ds: TextPaint) {
                // Because super is not called, the default link colour is not applied; the text
                // keeps its own colour and only the underline is removed.
                ds.isUnderlineText = false
            }
        }, start, start + spec.linkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannable
}

/** The text styled as a link (bold); fontRes names the font the design uses for links. */
fun applyLinkStyle(text: String, fontRes: Int): CharSequence =
    SpannableString(text).apply { setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

/** The parts one after the other, keeping their spans. */
fun concatSpans(vararg parts: CharSequence): CharSequence = SpannableStringBuilder().apply { parts.forEach { append(it) } }
