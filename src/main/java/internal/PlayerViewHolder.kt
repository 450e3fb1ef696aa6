package internal

import com.alneren.video.players.FCBaseExoPlayerView
import com.google.android.exoplayer2.ExoPlayer
import java.lang.ref.WeakReference

/** Holds the newest player view, weakly. */
class PlayerViewHolder : PlayerAccess.Provider {
    private var viewRef: WeakReference<FCBaseExoPlayerView>? = null

    fun attach(view: WeakReference<FCBaseExoPlayerView>) {
        viewRef = view
    }

    fun clear() {
        viewRef = null
    }

    override fun getPlayer(): ExoPlayer? = viewRef?.get()?.getExoPlayer()
}
