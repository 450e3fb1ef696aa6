/*
 * One process-wide position counter, starting at 0, with the object to synchronize on.
 */
package common

/** Shared position of the block decoder in the analytics classes; the lock guards it. */
object BlockCipherState {
    val lock = Any()
    var position = 0
}
