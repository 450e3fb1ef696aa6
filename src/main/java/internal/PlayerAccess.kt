package internal

import com.google.android.exoplayer2.ExoPlayer

object PlayerAccess {
    /** Gives access to the player of the view that is active now. */
    interface Provider {
        fun getPlayer(): ExoPlayer?
    }
}
