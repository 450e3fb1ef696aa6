/*
 * Maps any single value, null included, to a one-element list holding it.
 */
package app

internal object SharedTargetNamesMapper : (Any?) -> List<Any?> {

    override fun invoke(e: Any?): List<Any?> =
        listOf(e)
}
