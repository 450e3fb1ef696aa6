/*
 * ActionItem holds one action's data, and buildMessage joins several actions into one message.
 * Each label is appended after a space and its span is recorded, so applySpan can colour the label
 * and send taps to its action.
 */
package app

import common.ResourceProvider
import common.TextSpanRange

/**
 * One action of a message (CountdownViewModel.buildErrorMessage): the message it belongs to, its label, what a tap
 * on the label does, the text read out for it and the colour of the label.
 */
data class ActionItem(
    val message: CharSequence,
    val label: CharSequence,
    val action: () -> Unit,
    val descriptionRes: Int,
    val colorRes: Int,
)

/** [text] followed by each action's label, each label coloured and tappable. */
fun ResourceProvider.buildMessage(text: CharSequence, actions: List<ActionItem>): CharSequence {
    val message = StringBuilder(text)
    val spans = ArrayList<TextSpanRange>()
    for (item in actions) {
        message.append(' ')
        // The start is taken after the space so the span covers only the label: "Failed" plus
        // label "Retry" gives "Failed Retry" with a span of 7..12.
        val start = message.length
        message.append(item.label)
        spans.add(TextSpanRange(item.label, start, message.length, colorRes = item.colorRes, onClick = item.action))
    }
    return applySpan(message, spans)
}
