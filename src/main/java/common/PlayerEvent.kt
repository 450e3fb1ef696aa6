/*
 * Carries one player event's type and optional data; toString prints both.
 */
package common

/** A player event: its type ("play", "pause", "error", ...) and the data sent with it. */
class PlayerEvent(val type: String, val data: Any? = null) {
    override fun toString(): String = "PlayerEvent($type, $data)"
}
