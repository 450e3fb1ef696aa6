/*
 * Maps a player error code to a retry label. Only the ad-load code gives AD_ERROR; every other
 * code gives PLAYER_ERROR.
 */
package core

/** Retry types for errors the player raises itself (not ExoPlayer's). */
object ErrorRetryType {
    const val AD_LOAD_ERROR = 1000001

    @JvmStatic
    fun fromCode(code: Int): String = when (code) {
        AD_LOAD_ERROR -> "AD_ERROR"
        else -> "PLAYER_ERROR"
    }
}
