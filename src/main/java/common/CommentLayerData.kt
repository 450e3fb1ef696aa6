/*
 * Immutable content of a comment layer. Optional fields stay null when the data sets nothing. The
 * color accessors below put the defaults in place of the four private colors on each call.
 * valueForSize maps the size index onto any table of per-size values.
 */
package common

import android.graphics.Color

/**
 * What a comment layer shows: its message, the input's placeholder, sizes and colors. Unset colors
 * fall back to the default style (white card, dark text).
 */
data class CommentLayerData(
    val text: String = "",
    val placeholder: String = "",
    val hintText: String = "",
    /** 0 small, 1 medium, 2 large: the index into the layer's size tables. */
    val size: Int = 1,
    val customized: Boolean = false,
    val isBold: Boolean = false,
    val isItalic: Boolean = false,
    val headerHeightPercent: Int? = null,
    val textSizePercent: Float? = null,
    val maxLines: Int? = null,
    val cardColor: ColorValue? = null,
    val cardAlpha: Float = 0.1f,
    val borderColor: ColorValue? = null,
    val borderAlpha: Float = 0.2f,
    val buttonColor: ColorValue? = null,
    val iconColor: ColorValue? = null,
    private val textColor: ColorValue? = null,
    private val backgroundColor: ColorValue? = null,
    private val inputTextColor: ColorValue? = null,
    private val inputBackgroundColor: ColorValue? = null
) : StorylyLayerContent() {
    /**
     * Clamps the index: size 5 with a three-entry array picks index 2, and size -1 picks 0; an
     * empty array makes coerceIn throw.
     */
    fun <T> valueForSize(values: Array<T>): T = values[size.coerceIn(0, values.size - 1)]

    /**
     * Text of only whitespace counts as no message.
     */
    fun hasMessage(): Boolean = text.isNotBlank()

    fun isCustomized(): Boolean = customized

    /**
     * A set color is returned as given; the default is parsed anew on each call.
     */
    fun textColor(): ColorValue = textColor ?: ColorValue(Color.parseColor("#262626"))

    fun backgroundColor(): ColorValue = backgroundColor ?: ColorValue(Color.WHITE)

    fun inputTextColor(): ColorValue = inputTextColor ?: ColorValue(Color.parseColor("#8C8C8C"))

    fun inputBackgroundColor(): ColorValue = inputBackgroundColor ?: ColorValue(Color.parseColor("#F2F2F2"))
}
