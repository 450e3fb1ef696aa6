/*
 * A process-wide singleton built once with its companion, so every getInstance caller reads and
 * writes the same PlayerState.
 */
package o

/** Holds the one PlayerState the video screens share. */
class PlayerStateProvider private constructor() {
    val playerState = PlayerState()

    companion object {
        private val instance = PlayerStateProvider()

        @JvmStatic
        fun getInstance(): PlayerStateProvider = instance
    }
}
