/*
 * Declared as a fun interface, so Kotlin callers can pass a lambda as the listener.
 */
package internal

/** Receives the events a player view dispatches. */
fun interface PlayerEventListener {
    fun onEvent(event: PlayerEvent)
}
