/*
 * Copies the given ranges into a list in their order, and @JvmStatic lets Java call it directly.
 */
package common

/** Groups span ranges for ResourceProvider.applySpan. */
object SpanUtils {
    @JvmStatic
    fun wrap(vararg ranges: TextSpanRange): List<TextSpanRange> = ranges.toList()
}
