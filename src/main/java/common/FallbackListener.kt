/*
 * A one-method callback that takes no arguments; the implementer decides how the fallback layout
 * replaces the player.
 */
package common

/** Shows the fallback layout in place of the player. */
interface FallbackListener {
    fun showFallback()
}
