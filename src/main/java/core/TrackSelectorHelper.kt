package core

import android.content.Context
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelector

/**
 * One DefaultTrackSelector shared by all players (the player is shared too); a view attaches its
 * player and asks for a fresh selection once the player is ready.
 */
class TrackSelectorHelper(context: Context) {
    private var player: ExoPlayer? = null

    init {
        if (sharedTrackSelector == null) {
            sharedTrackSelector = DefaultTrackSelector(context.applicationContext)
        }
    }

    fun attach(player: ExoPlayer) {
        this.player = player
    }

    fun requireTrackSelector(): TrackSelector = sharedTrackSelector!!

    /** Re-applies the current parameters, so limits set before the tracks were known take effect. */
    fun updateTrackSelection() {
        val selector = sharedTrackSelector ?: return
        selector.setParameters(selector.buildUponParameters())
    }

    companion object {
        private var sharedTrackSelector: DefaultTrackSelector? = null

        @JvmStatic
        fun getSharedTrackSelector(): DefaultTrackSelector? = sharedTrackSelector
    }
}
