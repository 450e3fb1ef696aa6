package core

import android.content.Context
import com.alneren.video.players.FCBaseExoPlayerView
import com.google.android.exoplayer2.ui.AdViewProvider

/**
 * Companion ads shown next to the video while a linear ad plays. Companion slots come from the ad
 * service, which is not part of this build, so there is never a companion to show; pausing and
 * resuming only follow the player.
 */
class CompanionAdsManager(
    private val context: Context,
    private val adViewProvider: AdViewProvider,
    private val playerView: FCBaseExoPlayerView,
    private val isLive: Boolean
) {
    var isPaused = false
        private set

    fun pause() {
        isPaused = true
    }

    fun resume() {
        isPaused = false
    }

    fun release() {
        isPaused = true
    }
}
