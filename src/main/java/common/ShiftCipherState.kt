/*
 * A process-wide position counter; hold lock while reading or changing it.
 */
package common

/** Shared position of the shift decoder in the analytics classes; the lock guards it. */
object ShiftCipherState {
    val lock = Any()
    var position = 0
}
