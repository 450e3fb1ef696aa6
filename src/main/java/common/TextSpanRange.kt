package common

/**
 * One styled part of a text: the text, the range [start, end), and optionally its font, colour,
 * click action and underline.
 */
data class TextSpanRange(
    val text: CharSequence,
    val start: Int,
    val end: Int,
    val fontRes: Int? = null,
    val colorRes: Int? = null,
    val onClick: (() -> Unit)? = null,
    val isUnderlined: Boolean = false
)
