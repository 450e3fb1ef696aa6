/*
 * Concatenates a list of strings in order, with no separator between them.
 */
package common

object MethodAction {
    /** The strings one after another; one image URL comes back as itself. */
    fun join(parts: List<String>): String = parts.joinToString(separator = "")
}
