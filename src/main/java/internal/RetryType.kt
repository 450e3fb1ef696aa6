/*
 * Maps a playback error code to a retry kind with a when whose branches are tried in order, so the
 * two network codes give "NO_INTERNET" whatever range they fall in. Any other code from 2000 to
 * 3999, such as 2500, gives "SOURCE_ERROR", and 1000 or 4000 gives "PLAYER_ERROR".
 */
package internal

import com.google.android.exoplayer2.PlaybackException

/** How the UI offers a retry for a playback error. */
object RetryType {
    @JvmField
    val RESOLVER = Resolver

    object Resolver {
        /** Network failures ask for a connection, source failures for a new source, the rest for a new player. */
        @JvmStatic
        fun fromErrorCode(errorCode: Int): String = when (errorCode) {
            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED,
            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT -> "NO_INTERNET"
            in 2000..3999 -> "SOURCE_ERROR"
            else -> "PLAYER_ERROR"
        }
    }
}
