/*
 * Holds a reaction's server key and optional image URL; key() returns that key.
 */
package common

/** A reaction a view shows: its key on the chat server and, when it has one, the image to load. */
open class Reaction(val key: String, val imageUrl: String? = null) {
    fun key(): String = key
}
