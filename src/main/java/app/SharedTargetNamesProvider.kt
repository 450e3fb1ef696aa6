/*
 * Returns a fresh empty list each time it is invoked and holds no state.
 */
package app

internal object SharedTargetNamesProvider : () -> List<Any?> {
    override fun invoke(): List<Any?> =
        emptyList()
}
